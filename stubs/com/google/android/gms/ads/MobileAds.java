// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  private static RequestConfiguration requestConfiguration;

  /** There is no ad server to reach, so there is nothing to set up. */
  public static void initialize(Context context) {}

  public static void setRequestConfiguration(RequestConfiguration configuration) {
    requestConfiguration = configuration;
  }
}
