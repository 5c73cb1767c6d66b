// Stand-in for the ad service: no ad network is reached. A request only carries itself to loadAd.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
