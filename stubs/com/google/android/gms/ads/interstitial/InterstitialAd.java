// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * A full-screen ad. With no ad server here a load answers "no fill" unless a test has handed in an
 * ad with {@link #serve}; the answer comes later, on the main looper.
 */
public class InterstitialAd {
  private static InterstitialAd served;
  private boolean shown;

  /** Only a test calls this: the next load serves this ad. */
  public static void serve(InterstitialAd ad) {
    served = ad;
  }

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    InterstitialAd ad = served;
    served = null;
    LoadAdError.post(() -> {
      if (ad == null) callback.onAdFailedToLoad(LoadAdError.noFill());
      else callback.onAdLoaded(ad);
    });
  }

  public void show(Activity activity) {
    shown = true;
  }

  public boolean isShown() {
    return shown;
  }
}
