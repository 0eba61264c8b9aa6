/*
 * These Robolectric tests check where ads end up in the views. In the categories screen, the ad
 * container ends with one AdView child and stays invisible. A native ad served before the
 * test-place screen opens fills that screen's container with its headline and call to action. The
 * interstitial loader's AdCount preference reaches 4 after four calls, resets to 0 when the fifth
 * call loads an ad, and stays 0 while that ad is loaded.
 */
package com.melveno.anglais

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melveno.anglais.ads.InterstitialAdLoader
import com.melveno.anglais.mainFragments.CategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun aFailedNativeAdHidesItsContainerAndFallsBackToTheBanner() = withMain {
        val container = CategoriesFragment.getInstance().requireView().findViewById<ViewGroup>(R.id.admob_ad_container)!!
        waitFor("the banner") { container.childCount == 1 }
        assertTrue(container.getChildAt(0) is AdView)
        assertEquals(View.INVISIBLE, container.visibility)
    }

    @Test
    fun aServedNativeAdFillsTheAdLayout() {
        // The ad is served before the activity is built, so it is waiting when the screen requests
        // one.
        AdLoader.serve(object : NativeAd() {
            override fun getHeadline() = "Learn faster"
            override fun getCallToAction() = "Install"
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), TestPlaceActivity::class.java).putExtra("TEST_NAME", "TestA2")
        val activity = Robolectric.buildActivity(TestPlaceActivity::class.java, intent).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.admob_ad_container)!!
        waitFor("the native ad") { container.childCount == 1 }
        val ad = container.getChildAt(0) as NativeAdView
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Learn faster", ad.text(R.id.admob_native_ad_headline))
        assertEquals("Install", ad.text(R.id.admob_native_ad_call_to_action))
        // Only the headline and call to action are overridden, so the price view is expected to be
        // GONE.
        assertEquals(View.GONE, ad.findViewById<View>(R.id.admob_native_ad_price)!!.visibility)
    }

    @Test
    fun theFifthCountLoadsAnInterstitialAndCountingStopsWhileItIsLoaded() {
        val loader = InterstitialAdLoader(RuntimeEnvironment.getApplication())
        InterstitialAd.serve(InterstitialAd())
        // Four calls stay under the threshold: no ad is loaded and the stored count is exactly 4.
        repeat(4) { loader.adCount() }
        waitFor("no load") { true }
        assertFalse(loader.isLoadedAd())
        assertEquals(4, prefs().getInt("AdCount", 0))
        loader.adCount()
        waitFor("the interstitial") { loader.isLoadedAd() }
        assertEquals(0, prefs().getInt("AdCount", 0))
        // A call made while the ad is loaded leaves the count at 0, which the next assertion
        // checks.
        loader.adCount()
        assertEquals("no count while an ad is loaded", 0, prefs().getInt("AdCount", 0))
        loader.onDestroy()
    }
}
