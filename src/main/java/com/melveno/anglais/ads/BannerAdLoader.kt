/*
 * Builds an AdMob banner for an optional container. When a context is present, it configures an
 * AdView with the banner unit id and a listener, then asks ConsentUpdateInfoAdmob for a request.
 * It then puts the view into the container, and the listener makes the container visible once the
 * ad loads.
 */
package com.melveno.anglais.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.melveno.anglais.helpers.AdsIds

class BannerAdLoader(val context: Context?, val container: ViewGroup?) {

    fun loadAdmobBannerAd() {
        // Without a context nothing is built or loaded.
        context?: return
        val consentInfo = ConsentUpdateInfoAdmob(context)
        val adView = AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = AdsIds.bannerAd
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    println("failed to load ad : $error")
                    // The failed view is destroyed, and the container's visibility is left
                    // untouched because only onAdLoaded changes it.
                    this@apply.destroy()
                }
                override fun onAdLoaded() {
                    container?.visibility = View.VISIBLE
                    println("ad loaded")
                }
            }
        }

        consentInfo.adRequest()?.let {
            adView.loadAd(it)
        } ?: return

        // This runs after loadAd and only when a request was built. Clearing first leaves this
        // banner as the container's only child.
        container?.removeAllViews()
        container?.addView(adView)
    }
}
