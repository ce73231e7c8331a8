// Stand-in for the ad service: shows nothing, only counts the interstitials asked for.
package com.google.android.gms.ads;

public class AdManager {
	public int interstitialsAsked;
	public boolean bannerVisible;

	public void show(String adUnit) {
		interstitialsAsked++;
	}

	public void setBannerVisible(boolean visible) {
		bannerVisible = visible;
	}
}
