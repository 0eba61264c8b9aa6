/*
 * Queries the database the app ships, through SQLiteHelper. Words, examples and test questions
 * come back from named tables, and an unknown table yields an empty list. A deleted copy is copied
 * again from the asset on the next query.
 */
package com.melveno.anglais

import com.melveno.anglais.helpers.Objects
import com.melveno.anglais.helpers.SQLiteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val database = SQLiteHelper(RuntimeEnvironment.getApplication())

    @Test
    fun theShippedDatabaseServesWordsExamplesAndTests() {
        assertEquals(Objects.CategoriesArrayList(null, "قط", "cat"), database.getWordsFromDB("hayawanat")[0])
        assertEquals(
            listOf("I have a white cat", "The dog is in the garden", "The bird is flying"),
            database.getExamplesFromDB("hayawanat").map { it.getEnTranslate() }
        )
        val questions = database.getAllTest("TestC2")
        assertEquals(4, questions.size)
        questions.forEach {
            // Each question's correct option must equal one of the three options offered.
            assertTrue(it.getCorrect_option() in listOf(it.getFirst_option(), it.getSecond_option(), it.getThird_option()))
        }
        // An unknown table name gives an empty list, not an exception.
        assertEquals(0, database.getWordsFromDB("no_such_table").size)
    }

    @Test
    fun aMissingCopyIsCopiedAgainFromTheAsset() {
        // databaseFile() runs a query first so that the copy exists, which lets delete() return
        // true.
        assertTrue(databaseFile().delete())
        // The next query finds no copy, copies the asset again and reads the six rows of alwan.
        assertEquals(6, database.getWordsFromDB("alwan").size)
    }
}
