/*
 * Decides whether the user's request location counts as in the EEA or unknown, and caches that
 * answer in the app's private preferences. It also builds the ad requests that the loaders hand to
 * AdMob.
 */
package com.melveno.anglais.ads

import android.content.Context
import android.content.SharedPreferences
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdRequest

class ConsentUpdateInfoAdmob(private val context: Context?) {

    private val prefs =
        context?.getSharedPreferences("${context.packageName}.data", Context.MODE_PRIVATE)


    fun checkEEA(): Boolean {
        var isUserFromEEA = false
        // Once isChecked is stored, the cached answer is returned and the consent library is not
        // asked again. Without a context, nothing is stored and false is returned.
        if (prefs?.getBoolean("isChecked", false) == true) {
            isUserFromEEA = prefs?.getBoolean("isUserFromEEA", false) ?: false
        } else {
            context?.let {
                val consentInformation = ConsentInformation.getInstance(it)
                consentInformation?.let { info ->
                    isUserFromEEA = info.isRequestLocationInEeaOrUnknown
                }
                //save the value in sp
                prefs?.edit()?.putBoolean("isUserFromEEA", isUserFromEEA)?.apply()
                prefs?.edit()?.putBoolean("isChecked", true)?.apply()
            }

        }
        return isUserFromEEA
    }

    fun adRequest(): AdRequest? {
        return AdRequest.Builder().build()
    }
}
