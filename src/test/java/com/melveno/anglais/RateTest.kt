/*
 * Checks the rating dialog that the first back press at the root of MainActivity shows instead of
 * finishing. Two yeses open the store page and store isRated, after which back finishes the
 * activity. A no at the first step also stores isRated and closes the dialog.
 */
package com.melveno.anglais

import android.view.View
import com.melveno.anglais.helpers.RateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateTest {
    /** Back at the root, once MainActivity has loaded its preferences off the main thread. */
    private fun firstBack(activity: MainActivity): RateAppDialog {
        waitFor("the preferences") { prefs().contains("AdCount") }
        activity.onBackPressed()
        // getLatestDialog returns the last dialog shown; the cast fails if the back press showed
        // some other dialog.
        val dialog = ShadowDialog.getLatestDialog() as RateAppDialog
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        return dialog
    }

    @Test
    fun twoYesesOpenTheStoreAndALaterBackExits() = withMain { activity ->
        val dialog = firstBack(activity)
        val yes = dialog.findViewById<View>(R.id.positiveButton)!!
        yes.performClick()
        // The first yes keeps the dialog open and shows its text for a second step; isRated is
        // still false at this point.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialogText)!!.visibility)
        assertFalse(prefs().getBoolean("isRated", false))
        yes.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(prefs().getBoolean("isRated", false))
        // The second yes opens the store page for the app's package.
        assertEquals("market://details?id=com.melveno.anglais", shadowOf(activity).nextStartedActivity.dataString)
        // With isRated stored, back no longer shows the dialog and the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noAtTheFirstStepCountsAsRated() = withMain { activity ->
        val dialog = firstBack(activity)
        dialog.findViewById<View>(R.id.negativeButton)!!.performClick()
        assertFalse(dialog.isShowing)
        // Declining at the first step stores isRated just as a rating does, so the dialog is not
        // offered again.
        assertTrue(prefs().getBoolean("isRated", false))
    }
}
