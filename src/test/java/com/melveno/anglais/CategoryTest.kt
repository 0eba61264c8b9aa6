/*
 * Drives the main screen. It taps the first category, then checks the content fragment's title,
 * the words and examples lists, and the text spoken for a tapped word. Next it goes back and
 * checks that the main fragment is shown with no dialog. Finally it checks that a new tap right
 * away is ignored and is accepted after the main looper's clock advances 2.5 s.
 */
package com.melveno.anglais

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melveno.anglais.fragments.CategoryContentFragment
import com.melveno.anglais.mainFragments.CategoriesFragment
import com.melveno.anglais.mainFragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * Clicks the grid's view holder at that adapter position, so the row must already be laid out;
     * idling the main looper lets the resulting fragment switch run.
     */
    private fun tapCategory(position: Int) {
        val grid = CategoriesFragment.getInstance().requireView().findViewById<RecyclerView>(R.id.listView)!!
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list on page [page] of the category screen: ContentPagerAdapter adds them in order. */
    private fun page(activity: MainActivity, page: Int) =
        activity.findViewById<ViewPager>(R.id.contentPager)!!.getChildAt(page) as RecyclerView

    @Test
    fun aTappedCategoryShowsItsWordsAndExamplesAndSpeaksTheEnglish() = withMain { activity ->
        tapCategory(0)
        // Kept after going back, so the later check on the second category's title proves the same
        // fragment view is reused.
        val content = CategoryContentFragment.getInstance().requireView()
        assertEquals("الضمائر", content.text(R.id.title))
        val words = page(activity, 0)
        assertEquals(6, words.adapter!!.itemCount)
        assertEquals("أنا", row(words, 0).text(R.id.ARText))
        val examples = page(activity, 1)
        assertEquals("the rows with a NULL example are left out", 4, examples.adapter!!.itemCount)
        assertEquals("You are my friend", row(examples, 1).text(R.id.FRText))

        words.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The most recently created TextToSpeech instance is the one expected to speak the English
        // word of the row at position 1.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        waitFor("speech") { tts.lastSpokenText == "you" }

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MainFragment.getInstance().isVisible)
        assertFalse(CategoryContentFragment.getInstance().isVisible)
        assertNull("Back over a category shows no rate dialog", ShadowDialog.getLatestDialog())

        tapCategory(4)
        assertFalse("taps within 2.5 s are ignored", CategoryContentFragment.getInstance().isVisible)
        // Advances the looper's virtual clock by the full 2.5 s, so the next tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        tapCategory(4)
        assertEquals("زمن الماضي", content.text(R.id.title))
        // The words page is rebuilt for the new category, so its first row now holds a different
        // word.
        assertEquals("ذهب", row(page(activity, 0), 0).text(R.id.ARText))
    }
}
