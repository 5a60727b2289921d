/*
 * Caches bitmaps decoded from the app's assets, keyed by asset path. init stores the AssetManager
 * and creates the cache, and load decodes each path once and then returns the cached bitmap. term
 * drops the manager and empties the cache, so loading anything new after term fails until init
 * runs again.
 */
package com.renrotra.ge.man;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class BmpMan {

	private static AssetManager man	= null;
	private static HashMap<String,Bitmap> bitmaps = null;
	
	public static void init(AssetManager assetMan) {
		man = assetMan;
		bitmaps = new HashMap<String, Bitmap>(10);
	}
	public static void term() {
		man = null;
		bitmaps.clear();
	}
	public static Bitmap get(String fname) {
		return bitmaps.get(fname);
	}
	public static void loadBitmaps(String[] paths) {
		for(int i=0; i<paths.length; i++) {
			load(paths[i]);
		}
	}
	public static Bitmap load(String fname) {
		// Defaults to RGB_565, which stores no alpha channel.
		return load(fname,Bitmap.Config.RGB_565);
	}
	public static Bitmap load(String fname, Bitmap.Config config) {
		Bitmap bitmap;
		// A cache hit returns the bitmap decoded the first time, even if a different config is
		// asked for now.
		if(bitmaps.containsKey(fname)) {
			bitmap = bitmaps.get(fname);
		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;

            InputStream in = null;
            try {
                in = man.open(fname);
                bitmap = BitmapFactory.decodeStream(in, null, options);
                // decodeStream returns null instead of throwing when the data is not a decodable
                // image.
                if (bitmap == null)
                    throw new RuntimeException("Couldn't load bitmap from asset '"+ fname + "'");
            } catch (IOException e) {
                throw new RuntimeException("Couldn't load bitmap from asset '"+ fname + "'");
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
            
            bitmaps.put(fname, bitmap);
		}
		return bitmap;
	}
}
