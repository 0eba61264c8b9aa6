/*
 * Checks MainActivity's first screen: four tab titles with the first tab selected, and a
 * categories grid of 29 cells. The grid has two columns, or three on a large screen. The
 * daily-reminder intent opens the words tab and scrolls once to a random word. The last test
 * empties the words table of the app's database copy and deletes the copy afterwards, so the next
 * query copies the full database again.
 */
package com.melveno.anglais

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melveno.anglais.fragments.WordsFragment
import com.melveno.anglais.mainFragments.CategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The LearnEveryDayNotification extra matches the one ReminderTest finds in the notification's
     * content intent.
     */
    private fun reminderIntent() = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("LearnEveryDayNotification", true)

    /**
     * CategoriesFragment is a singleton, so grid() reads the view of whichever instance the
     * current MainActivity shows.
     */
    private fun grid() = CategoriesFragment.getInstance().requireView().findViewById<RecyclerView>(R.id.listView)!!

    @Test
    fun showsFourTabsAndTheCategoriesGrid() = withMain { activity ->
        val tabs = activity.findViewById<TabLayout>(R.id.mainTabLayout)!!
        val titles = (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text }
        assertEquals(listOf("الاصناف", "الاختبارات", "الكلمات", "النطق"), titles)
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(29, grid().adapter!!.itemCount)
        // row() binds position 0 itself, so the title is checked without waiting for layout.
        assertEquals("الضمائر", row(grid(), 0).text(R.id.title))
        assertEquals(2, (grid().layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    @Config(qualifiers = "large")
    fun largeScreensGetThreeColumns() = withMain {
        assertEquals(3, (grid().layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun theDailyReminderOpensTheWordsTabOnARandomWord() {
        withMain(reminderIntent()) { activity ->
            assertEquals(2, activity.findViewById<TabLayout>(R.id.mainTabLayout)!!.selectedTabPosition)
            val words = WordsFragment.getInstance()
            val list = words.requireView().findViewById<RecyclerView>(R.id.wordsListView)!!
            waitFor("the words list") { list.adapter != null }
            assertEquals(12, list.adapter!!.itemCount)
            assertEquals("شمس", row(list, 0).text(R.id.ARText))
            assertEquals("sun", row(list, 0).text(R.id.FRText))
            // The flag is false once the single scroll has been made.
            assertFalse("scrolled once", words.scrollToRandomPosition)
        }
    }

    @Test
    fun theDailyReminderOnAnEmptyWordsListScrollsNowhere() {
        val path = databaseFile()
        // Every word is deleted from the app's copy, not from the asset, before MainActivity
        // starts.
        SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("DELETE FROM words") }
        try {
            withMain(reminderIntent()) {
                val list = WordsFragment.getInstance().requireView().findViewById<RecyclerView>(R.id.wordsListView)!!
                waitFor("the words list") { list.adapter != null }
                assertEquals(0, list.adapter!!.itemCount)
                // With zero words there is no position to scroll to, yet the flag is still
                // cleared.
                assertFalse("scrolled once", WordsFragment.getInstance().scrollToRandomPosition)
            }
        } finally {
            // Deleting the emptied copy makes the next query copy the full database again from the
            // asset.
            path.delete()
        }
    }
}
