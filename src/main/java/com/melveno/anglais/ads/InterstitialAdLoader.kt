/*
 * Loads and shows an AdMob interstitial only after every fifth counted event. adCount keeps a
 * counter in private preferences and calls loadAd on the fifth event. The load callback stores the
 * ad and sets a flag shared by all instances. show displays the ad and clears the flag so that
 * counting resumes.
 */
package com.melveno.anglais.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.melveno.anglais.helpers.AdsIds

class InterstitialAdLoader(private val context: Context?) {

    private var interstitialAd: InterstitialAd? = null
    private var prefs = context?.getSharedPreferences("${context.packageName}.data", Context.MODE_PRIVATE)

    companion object {
        // The flag lives in the companion, so every instance shares it, while interstitialAd
        // belongs only to the instance whose load succeeded.
        var loadedAd = false
    }

    fun getContext(): Context? {
        return context
    }

    fun adCount() {
        // Counting pauses while a loaded ad waits to be shown. Example: a stored count of 4
        // becomes 5, is reset to 0, and a load starts.
        if (!loadedAd) {
            prefs?.edit()?.putInt("AdCount", prefs?.getInt("AdCount",0)?.plus(1) ?: 0)?.apply()
            println("adCount: " + prefs?.getInt("AdCount",0))
            if ((prefs?.getInt("AdCount",0) ?: 0) == 5) {
                prefs?.edit()?.putInt("AdCount",0)?.apply()
                loadAd()
            }
        }
    }

    fun isLoadedAd(): Boolean {
        return loadedAd
    }

    fun loadAd() {
        println("loading interstitial ad")
        try {
            context?.let {
                InterstitialAd.load(
                    it,
                    AdsIds.interstitialAd,
                    ConsentUpdateInfoAdmob(context).adRequest() ?: return,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            super.onAdLoaded(ad)
                            this@InterstitialAdLoader.interstitialAd = ad
                            println("interstitial ad loaded")
                            loadedAd = true
                        }
                        override fun onAdFailedToLoad(e: LoadAdError) {
                            super.onAdFailedToLoad(e)
                            println("interstitial ad did't load: $e")
                            loadedAd = false
                            interstitialAd = null
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        // The cast requires the context to be an Activity. With no loaded ad nothing is shown, but
        // the flag is still cleared.
        interstitialAd?.show(context as Activity)
        loadedAd = false
    }

    fun onDestroy() {
        loadedAd = false
        interstitialAd = null
    }

}
