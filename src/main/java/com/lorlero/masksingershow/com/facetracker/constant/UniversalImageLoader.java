package com.lorlero.masksingershow.com.facetracker.constant;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options for Universal Image Loader, kept in a static field.
 */
public class UniversalImageLoader {
	public static DisplayImageOptions optionsRectangle;

	/**
	 * Must run before anything reads optionsRectangle, which stays null until then.
	 */
	public static void initUniversalImageLoaderOptionsRectangle() {
		optionsRectangle = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}

}
