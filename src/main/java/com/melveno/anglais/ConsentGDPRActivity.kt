/*
 * Shows a consent screen whose summary text carries an inline privacy-policy link. Agree stores
 * consent in the app's private preferences and moves on to MainActivity, and the policy button
 * opens the same link in an external viewer. onCreate must run first, because it fills the shared
 * prefs reference that onAgree writes through.
 */
package com.melveno.anglais

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.melveno.anglais.databinding.ActivityConsentGdprBinding

class ConsentGDPRActivity : AppCompatActivity() {

    /**
     * Finishing after starting MainActivity keeps back navigation from returning here.
     */
    private fun onAgree() {
        prefs?.edit()?.putBoolean("GDPR_consent", true)?.apply()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun onPPButton() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
    }

    //views
    private var binding: ActivityConsentGdprBinding? = null

    companion object {
        private const val privacyPolicyUrl =
            "https://policy.example/privacy-policy"
        /**
         * Lives in the companion, so one reference is shared by every instance and is replaced on
         * each onCreate.
         */
        private var prefs: SharedPreferences? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentGdprBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        prefs = getSharedPreferences(packageName + ".data", MODE_PRIVATE)
        // Any stored true is reset to false here, and a missing key reads as true and is also
        // written as false, so consent is true only after Agree is pressed on this visit.
        if (prefs != null) {
            if (prefs?.getBoolean("GDPR_consent", true) == true) {
                prefs!!.edit().putBoolean("GDPR_consent", false).apply()
            }
        }
        // The layout text holds a PPLINK placeholder that is swapped for an HTML anchor, then
        // rendered and made clickable through LinkMovementMethod.
        var ppLinkTextHtml = binding?.sumPrivacy?.text.toString()
        ppLinkTextHtml = ppLinkTextHtml.replace(
            "PPLINK",
            " for more information please read <a href='$privacyPolicyUrl'>Privacy policy</a>."
        )
        binding?.sumPrivacy?.text = Html.fromHtml(ppLinkTextHtml)
        binding?.sumPrivacy?.isClickable = true
        binding?.sumPrivacy?.movementMethod = LinkMovementMethod.getInstance()
        binding?.AgreeBtn?.setOnClickListener { onAgree() }
        binding?.PPBtn?.setOnClickListener { onPPButton() }
    }


}
