/*
 * Holds one mutable web service base address, ending in a query separator.
 */
package com.lorlero.masksingershow.com.facetracker.constant;

public class HttpUrlPath {
	
	public static String urlPath = "http://webservice.example/WORKSPACE5/Recognizeface/webservice.php?";

}
