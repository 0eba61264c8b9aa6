/*
 * Checks startup. With consent already stored, the splash screen starts MainActivity after 7500 ms
 * and finishes. ConsentUpdateInfoAdmob answers the EEA question from the consent information the
 * first time, then from the stored isUserFromEEA value.
 */
package com.melveno.anglais

import android.os.Looper
import com.melveno.anglais.ads.ConsentUpdateInfoAdmob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun withStoredConsentTheSplashOpensTheMainScreenAfterItsDelay() {
        prefs().edit().putBoolean("GDPR_consent", true).commit()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The test waits until the splash has posted a delayed task, so the timing below counts
        // from that post.
        waitFor("the delayed start") { looper.nextScheduledTaskTime != Duration.ZERO }
        // At 7400 ms nothing has started yet.
        looper.idleFor(Duration.ofMillis(7400))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // 100 ms more, 7500 in all, reaches the delayed start of MainActivity.
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theEeaAnswerIsAskedOnceThenReadFromThePreferences() {
        val consent = ConsentUpdateInfoAdmob(RuntimeEnvironment.getApplication())
        // ConsentInformation reports the location as EEA or unknown, so the first check answers
        // true and stores isChecked.
        assertTrue("an unknown location counts as the EEA", consent.checkEEA())
        assertTrue(prefs().getBoolean("isChecked", false))
        // Once isChecked is set, the stored answer is used: storing false makes the next check
        // false without asking again.
        prefs().edit().putBoolean("isUserFromEEA", false).commit()
        assertFalse(consent.checkEEA())
        // A null context gives false.
        assertFalse(ConsentUpdateInfoAdmob(null).checkEEA())
    }
}
