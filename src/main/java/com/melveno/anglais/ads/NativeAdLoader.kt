/*
 * Shows an AdMob native ad in a container and falls back to a banner when the native load fails.
 * loadAdmobNativeAd builds an AdLoader whose native-ad callback inflates the native_admob_ad
 * layout, binds the ad's assets through inflateAdmobAd, and swaps the result into the container.
 * The failure listener clears and hides the container, then hands it to BannerAdLoader. The latest
 * native ad sits in a companion field shared by all instances; inflateAdmobAd replaces it and
 * onDestroy releases it.
 */
package com.melveno.anglais.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melveno.anglais.R
import com.melveno.anglais.helpers.AdsIds

class NativeAdLoader(
    private val context: Context?,
    private val admobAdContainer: ViewGroup?
) {

    companion object {
        /**
         * Only one native ad is held across all loaders, so binding a new one destroys whichever
         * ad was shown before, even by another instance.
         */
        private var currentNativeAd: NativeAd? = null
    }

    fun replaceWithBannerAd() {
        admobAdContainer?.removeAllViews()
        BannerAdLoader(context, admobAdContainer).loadAdmobBannerAd()
    }

    fun loadAdmobNativeAd() {
        context?: return
        val adLoader = AdLoader.Builder(context, AdsIds.nativeAd)
            .forNativeAd { ad: NativeAd ->
                // Show the ad.
                val adView = LayoutInflater.from(context).inflate(R.layout.native_admob_ad, admobAdContainer, false) as NativeAdView
                inflateAdmobAd(ad, adView)
                admobAdContainer?.removeAllViews()
                admobAdContainer?.visibility = View.VISIBLE
                admobAdContainer?.addView(adView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    println("failed to load native ad : $error")
                    // This destroys the last bound native ad, which may belong to another instance
                    // because the field is shared.
                    currentNativeAd?.destroy()
                    admobAdContainer?.removeAllViews()
                    admobAdContainer?.visibility = View.INVISIBLE
                    replaceWithBannerAd()
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    admobAdContainer?.visibility = View.VISIBLE
                    println("native ad loaded")
                }
            })
            .build()

        val adRequest = ConsentUpdateInfoAdmob(context).adRequest()
        if (adRequest != null) {
            adLoader.loadAd(adRequest)
        }
    }

    private fun inflateAdmobAd(nativeAd: NativeAd?, adView: NativeAdView?) {
        // Destroying before reassigning frees the previous ad, leaving only the new one held.
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd

        // Each asset view is looked up by id in the inflated layout. The layout must contain these
        // ids with the view types they are cast to below: TextView, Button, ImageView and
        // RatingBar.
        adView?.headlineView = adView?.findViewById(R.id.admob_native_ad_headline)
        adView?.callToActionView = adView?.findViewById(R.id.admob_native_ad_call_to_action)
        adView?.iconView = adView?.findViewById(R.id.admob_native_ad_app_icon)
        adView?.priceView = adView?.findViewById(R.id.admob_native_ad_price)
        adView?.starRatingView = adView?.findViewById(R.id.admob_native_ad_stars)
        adView?.storeView = adView?.findViewById(R.id.admob_native_ad_store)
        adView?.advertiserView = adView?.findViewById(R.id.admob_native_ad_advertiser)

        // With no headline, the layout's own text stays in place.
        if (nativeAd?.headline != null)
            (adView?.headlineView as TextView).text = nativeAd.headline


        // A missing call to action is made INVISIBLE so it keeps its space, while the other
        // optional assets below are set to GONE.
        if (nativeAd?.callToAction == null) {
            adView?.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView?.callToActionView?.visibility = View.VISIBLE
            (adView?.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd?.icon == null) {
            adView?.iconView?.visibility = View.GONE
        } else {
            (adView?.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView?.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd?.price == null) {
            adView?.priceView?.visibility = View.GONE
        } else {
            adView?.priceView?.visibility = View.VISIBLE
            (adView?.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd?.store == null) {
            adView?.storeView?.visibility = View.GONE
        } else {
            adView?.storeView?.visibility = View.VISIBLE
            (adView?.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd?.starRating == null) {
            adView?.starRatingView?.visibility = View.GONE
        } else {
            (adView?.starRatingView as RatingBar).rating =
                nativeAd.starRating?.toFloat() ?: 0f
            adView?.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd?.advertiser == null) {
            adView?.advertiserView?.visibility = View.GONE
        } else {
            (adView?.advertiserView as TextView).text = nativeAd.advertiser
            adView?.advertiserView?.visibility = View.VISIBLE
        }

        if (nativeAd == null) {
            return
        }
        // setNativeAd comes last, after every asset view has been assigned and filled.
        adView?.setNativeAd(nativeAd)
    }

    fun onDestroy() {
        // Releases the shared ad, even when another instance showed it.
        currentNativeAd?.destroy()
    }
}
