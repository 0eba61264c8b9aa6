// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): only the members the app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError {
  /** There is no ad server here, so every request that is not served answers "no fill". */
  public static final int ERROR_CODE_NO_FILL = 3;

  private final int code;
  private final String message;

  LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  /** Reports later on the main looper, as the real SDK does. */
  public static void post(Runnable report) {
    new Handler(Looper.getMainLooper()).post(report);
  }

  public static LoadAdError noFill() {
    return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
  }

  @Override
  public String toString() {
    return "LoadAdError{code=" + code + ", message=" + message + "}";
  }
}
