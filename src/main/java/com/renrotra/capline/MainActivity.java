/*
 * Activity entry point: myInit loads saved settings, makes sure the screenshot directory exists
 * and creates the ad helper, and LoadingScreen is the first screen shown.
 */
package com.renrotra.capline;

import android.os.Bundle;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeActivity;
import com.renrotra.ge.GeCofad;
import com.renrotra.ge.GeScreen;

import java.io.File;

public class MainActivity extends GeActivity {

	private static GeCofad cofad = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

	@Override
	protected void myInit() {
		
		//load data first
		V.load(Core.context);
		
		// mkdirs also creates any missing parent directories of the path.
		File path = new File(V.data_scr_shot);
		if(!path.exists())
			path.mkdirs();
		
		cofad = new GeCofad(this);
	    cofad.showAd(true);
		
	}
    
	@Override
	protected GeScreen myStartScreen() {
		
		return new LoadingScreen();
	}
    
	@Override
	public void onResume() {
		super.onResume();
		cofad.showAd(false);
	}
}
