// Stand-in for the Google Mobile Ads SDK (not served here; an ad service): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import java.util.ArrayDeque;

/**
 * Native ad loader. With no ad server here a load answers "no fill" unless a test has handed in
 * an ad with {@link #serve}; the answer comes later, on the main looper.
 */
public class AdLoader {
  private static final ArrayDeque<NativeAd> served = new ArrayDeque<>();

  private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
  private final AdListener adListener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded, AdListener adListener) {
    this.onNativeAdLoaded = onNativeAdLoaded;
    this.adListener = adListener;
  }

  /** Only a test calls this: the next load serves this ad. */
  public static void serve(NativeAd ad) {
    served.add(ad);
  }

  public void loadAd(AdRequest request) {
    NativeAd ad = served.poll();
    LoadAdError.post(() -> {
      if (ad == null) {
        if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
        return;
      }
      if (onNativeAdLoaded != null) onNativeAdLoaded.onNativeAdLoaded(ad);
      if (adListener != null) adListener.onAdLoaded();
    });
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      onNativeAdLoaded = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(onNativeAdLoaded, adListener);
    }
  }
}
