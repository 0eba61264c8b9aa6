/*
 * Checks the consent screen under Robolectric. The privacy summary carries exactly one link, and
 * the policy button opens that same link. Agreeing stores the consent flag, starts the main screen
 * and finishes the consent screen.
 */
package com.melveno.anglais

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Test
    fun agreeStoresConsentAndThePolicyButtonOpensThePolicy() {
        val activity = Robolectric.buildActivity(ConsentGDPRActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.sumPrivacy)!!.text as Spanned
        // single() fails unless the summary holds exactly one URLSpan, so a missing or second link
        // breaks the test.
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        // The literal PPLINK must not remain in the shown text once the link is in place.
        assertFalse(text.contains("PPLINK"))

        activity.findViewById<View>(R.id.PPBtn)!!.performClick()
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(link.url, policy.dataString)

        // The flag reads false beforehand, so the true read after the click comes from the Agree
        // button alone.
        assertFalse(prefs().getBoolean("GDPR_consent", false))
        activity.findViewById<View>(R.id.AgreeBtn)!!.performClick()
        assertTrue(prefs().getBoolean("GDPR_consent", false))
        // nextStartedActivity removes each intent it returns; the policy intent was already taken,
        // so this one was started by Agree.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
