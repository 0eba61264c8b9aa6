/*
 * Plays a level test from end to end. It opens the tests tab of MainActivity and taps the first
 * grid cell to get the intent for TestPlaceActivity. It then answers five questions, checks the
 * results list and checks that the interstitial served beforehand is shown. The results are read
 * on a background thread, so the test first shows the list stays empty while the main looper runs
 * nothing, then waits for seven rows.
 */
package com.melveno.anglais

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.melveno.anglais.fragments.WordsFragment
import com.melveno.anglais.mainFragments.TestsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLegacyTypeface

@RunWith(RobolectricTestRunner::class)
class LevelTestTest {
    @Test
    fun aLevelTestRunsToItsResults() {
        // The intent is captured inside withMain because that activity is finished and destroyed
        // once the block returns.
        var intent: android.content.Intent? = null
        withMain { activity ->
            activity.findViewById<ViewPager>(R.id.mainFragmentsPager)!!.currentItem = 1
            fun list(page: Fragment, id: Int) = page.view?.findViewById<RecyclerView>(id)
            // The words page beside it reads the shared database connection on its own thread.
            waitFor("the tests grid and the words list") {
                list(TestsFragment.getInstance(), R.id.listView)?.findViewHolderForAdapterPosition(0) != null &&
                    list(WordsFragment.getInstance(), R.id.wordsListView)?.adapter != null
            }
            val grid = list(TestsFragment.getInstance(), R.id.listView)!!
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Robolectric only records the started activity, so the test builds TestPlaceActivity
            // itself from this intent.
            intent = shadowOf(activity).nextStartedActivity
        }
        assertEquals("TestA1", intent!!.getStringExtra("TEST_NAME"))
        // The ad is served before the test activity is built, so the app's next
        // InterstitialAd.load receives it on the main looper instead of a no-fill answer.
        val interstitial = InterstitialAd()
        InterstitialAd.serve(interstitial)
        val test = Robolectric.buildActivity(TestPlaceActivity::class.java, intent).setup().get()
        val next = test.findViewById<Button>(R.id.nextBut)!!
        val number = test.findViewById<TextView>(R.id.mQuestionNumber)!!
        val question = test.findViewById<TextView>(R.id.question)!!
        // Question, option picked: right, wrong, wrong, right, right.
        val picks = listOf(R.id.cardView1, R.id.cardView1, R.id.cardView3, R.id.cardView3, R.id.cardView3)
        picks.forEachIndexed { i, card ->
            assertEquals("Q: ${i + 1} / 5", number.text)
            // Every question's text uses the English font asset.
            assertEquals("fonts/en_font.ttf", (shadowOf(question.typeface) as ShadowLegacyTypeface).fontDescription.familyName)
            // Next starts disabled, and clicking it then must leave the counter on the same
            // question.
            assertFalse(next.isEnabled)
            next.performClick()
            assertEquals("Q: ${i + 1} / 5", number.text)
            test.findViewById<View>(card)!!.performClick()
            // Picking any card enables Next.
            assertTrue(next.isEnabled)
            // On the last question (i == 4) the button takes the show-results label instead of the
            // next label.
            assertEquals(if (i == 4) "عرض النتائج" else "التالي", next.text)
            next.performClick()
        }
        fun list() = test.supportFragmentManager.findFragmentByTag("resultsFragment")?.view
            ?.findViewById<RecyclerView>(R.id.listView)
        // The results' rows are read on a thread; the list the adapter holds changes on the main
        // thread alone, so it stays empty while the main looper runs nothing.
        while (list() == null) shadowOf(Looper.getMainLooper()).runOneTask()
        // The half second lets the reading thread finish, so the zero count below shows the rows
        // wait for the main looper rather than for the read.
        Thread.sleep(500)
        assertEquals(0, list()!!.adapter!!.itemCount)
        // Seven rows: row 0 holds the totals, and rows 2 to 6 hold questions 1 to 5 (row 6 reads
        // Q: 5).
        waitFor("the results") { list()?.adapter?.itemCount == 7 }
        val list = list()!!
        // The totals 3 and 2 match the picks: right, wrong, wrong, right, right.
        assertEquals("3", row(list, 0).text(R.id.correctAnswerNum))
        assertEquals("2", row(list, 0).text(R.id.incorrectAnswerNum))
        assertEquals("am", row(list, 2).text(R.id.correctAnswer))
        // Row 3 is question 2, the first wrong pick. It shows the question, the picked answer and
        // the correct one.
        val wrong = row(list, 3)
        assertEquals("She ___ two brothers.", wrong.text(R.id.inQuestion))
        assertEquals("have", wrong.text(R.id.incorrectAnswer))
        assertEquals("has", wrong.text(R.id.InmcorrectAnswer))
        assertEquals("Q: 5", row(list, 6).text(R.id.questionNumber))
        assertTrue("the interstitial is shown at the end", interstitial.isShown)
    }
}
