/*
 * Runs Helper's four actions on a bare activity and reads the intent each one starts. Share goes
 * through a chooser that wraps the share text, and rate opens the store page. Contact builds a
 * mailto intent with a subject, and the policy opens an https link.
 */
package com.melveno.anglais

import android.app.Activity
import android.content.Intent
import com.melveno.anglais.helpers.Helper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelperTest {
    @Test
    fun shareRateContactAndPolicyStartTheirIntents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = Helper(activity)
        // nextStartedActivity removes the intent it returns, so each call reads the intent of the
        // action just run.
        fun next() = shadowOf(activity).nextStartedActivity

        helper.share()
        val chooser = next()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated on newer API levels; the suppression
        // keeps that form.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT))

        helper.rate()
        assertEquals("market://details?id=com.melveno.anglais", next().dataString)
        helper.contactUs()
        val mail = next()
        assertEquals("mailto", mail.data!!.scheme)
        // The expected subject is the app name followed by "v2".
        assertEquals(activity.getString(R.string.app_name) + "v2", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        helper.privacyPolicy()
        val policy = next()
        assertEquals(listOf(Intent.ACTION_VIEW, "https"), listOf(policy.action, policy.data!!.scheme))
    }
}
