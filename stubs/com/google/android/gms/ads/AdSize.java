// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): only the members the app calls.
package com.google.android.gms.ads;

public class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);

  private final int width;
  private final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
