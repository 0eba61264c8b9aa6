// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A native ad's assets; an asset the ad does not have is null. */
public abstract class NativeAd {
  public String getHeadline() {
    return null;
  }

  public String getCallToAction() {
    return null;
  }

  public Image getIcon() {
    return null;
  }

  public String getPrice() {
    return null;
  }

  public String getStore() {
    return null;
  }

  public Double getStarRating() {
    return null;
  }

  public String getAdvertiser() {
    return null;
  }

  /** A served ad holds nothing to release. */
  public void destroy() {}

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
