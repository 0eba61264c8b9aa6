// Stand-in for the Google consent SDK (not served here; part of an ad service): only the members
// the app calls.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
  private static ConsentInformation instance;

  private ConsentInformation() {}

  public static synchronized ConsentInformation getInstance(Context context) {
    if (instance == null) instance = new ConsentInformation();
    return instance;
  }

  /** No consent server answers here, so the request's location stays unknown. */
  public boolean isRequestLocationInEeaOrUnknown() {
    return true;
  }
}
