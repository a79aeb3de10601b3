// Stand-in for the ad service's AdRequest (Google Mobile Ads), which no registry here serves.
// It only lets the app's code build and run: it holds nothing and asks no ad network.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build(){
			return new AdRequest();
		}
	}
}
