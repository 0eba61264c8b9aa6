/*
 * Builds ad unit id strings for native, interstitial and banner ads by joining a shared prefix,
 * the publisher id and a per-format suffix.
 */
package com.melveno.anglais.helpers

class AdsIds {

    companion object {
        // Ad unit ids are assembled from the publisher prefix and id
        val prefix = StringBuilder().append("ca").append('-').append("app").append('-').append("pub").append('-').toString()
        val publisherId = StringBuilder().append("XXXXX").append("XXXXX").append("XXXXXX").toString()
        /**
         * Each getter rebuilds its string on every read, in the form prefix + publisherId + "/" +
         * suffix.
         */
        val nativeAd: String
            get() = prefix + publisherId + "/NATIVE_AD_UNIT_ID"
        val interstitialAd: String
            get() = prefix + publisherId + "/INTERSTITIAL_AD_UNIT_ID"
        val bannerAd: String
            get() = prefix + publisherId + "/BANNER_AD_UNIT_ID"
    }
}
