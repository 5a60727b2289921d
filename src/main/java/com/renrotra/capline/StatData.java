/*
 * Persists a list of integers in the app-private file fn_distances, one decimal number per line;
 * saveDistances writes it and loadDistances reads it back.
 */
package com.renrotra.capline;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class StatData {

	private static String FN_DISTANCES = "fn_distances";
	
	public static List<Integer> loadDistances(Context cxt) {
		List<Integer> data = new ArrayList<Integer>();
		
		try {
			FileInputStream fis = cxt.openFileInput(FN_DISTANCES);
			
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			while(true) {
				String line = br.readLine();
				if(line == null)
					break;
				
				// Any error, such as a missing file or a line that is not a number, is caught
				// below and the values read so far are returned.
				data.add(Integer.parseInt(line));
			}
			
			br.close();
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return data;
	}
	
	public static void saveDistances(Context cxt, List<Integer> list, boolean append) {
		
		try {
			FileOutputStream fos;		
			// Append mode adds to the end of the file; otherwise MODE_PRIVATE replaces its
			// contents.
			if(append)
				fos = cxt.openFileOutput(FN_DISTANCES, Context.MODE_APPEND);
			else
				fos = cxt.openFileOutput(FN_DISTANCES, Context.MODE_PRIVATE);
			
			OutputStreamWriter out = new OutputStreamWriter(fos);
			for(int num : list) {
				out.write(num + "\n");
			}
			out.close();			
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
	}
	
}
