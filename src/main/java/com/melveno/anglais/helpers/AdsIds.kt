package com.melveno.anglais.helpers

class AdsIds {

    companion object {
        // Ad unit ids are assembled from the publisher prefix and id
        val ft = StringBuilder().append("ca").append('-').append("app").append('-').append("pub").append('-').toString()
        val st = StringBuilder().append("XXXXX").append("XXXXX").append("XXXXXX").toString()
        /**
         * Each read rebuilds the id by joining the prefix, the publisher id and a per-format
         * suffix.
         */
        val nativeAd: String
            get() = ft + st + "/NATIVE_AD_UNIT_ID"
        val interstitialAd: String
            get() = ft + st + "/INTERSTITIAL_AD_UNIT_ID"
        val bannerAd: String
            get() = ft + st + "/BANNER_AD_UNIT_ID"
    }
}
