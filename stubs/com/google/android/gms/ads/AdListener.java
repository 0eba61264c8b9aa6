// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
