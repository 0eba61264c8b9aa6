/*
 * Serves read-only word, example and test rows from a prebuilt SQLite database that ships in the
 * app assets and is copied into the files directory on first use. Each query method calls checkDb
 * to open the connection held in the companion object, reads every row of the named table into a
 * list, and closes that connection in finally, so the next query opens it again. Errors are
 * printed and return an empty or partly filled list instead of throwing.
 */
package com.melveno.anglais.helpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SQLiteHelper(private val mCnx: Context?) : SQLiteOpenHelper(mCnx, DB_NAME, null, 1) {

    /**
     * Cache for newInstance; it lives on each helper object, not in the companion, so each helper
     * keeps its own.
     */
    private var instance: SQLiteHelper? = null

    private fun dbPath(): String? {
        if (DB_PATH == null || DB_PATH == "") {
            // Built once and stored in the companion, so every helper reuses the first path;
            // DB_NAME is appended directly to the files directory path string.
            DB_PATH = mCnx?.filesDir?.path.toString() + DB_NAME
        }
        return DB_PATH
    }

    /**
     * Empty because the schema and rows come from the copied asset file, not from SQL run by the
     * helper.
     */
    override fun onCreate(db: SQLiteDatabase?) {}

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    private fun closeDb() {
        if (db != null && db!!.isOpen) {
            db!!.close()
        }
    }

    fun checkDb() {
        // Opens again when an earlier query's finally block closed the connection or it was never
        // opened; if opening fails db stays null and the queries return empty lists.
        if (db == null || !db!!.isOpen) {
            db = openDatabase()
        }
    }

    fun newInstance(): SQLiteHelper? {
        if (instance == null) {
            instance = SQLiteHelper(mCnx)
        }
        return instance
    }

    private fun openDatabase(): SQLiteDatabase? {
        if (mCnx == null) return null
        val dbFile = File(dbPath() ?: "${mCnx.filesDir?.path}$DB_NAME")
        // On first run the asset is copied; a failed copy is only logged, so the open below fails
        // and falls into the retry branch.
        if (!dbFile.exists()) {
            try {
                copyDatabase(dbFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return try {
            SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READONLY)
        } catch (e: Exception) {
            // A file that cannot be opened, such as a partial copy, is replaced by a fresh copy
            // and opened once more; a second failure yields null.
            try {
                deleteCurrentDb()
                copyDatabase(dbFile)
                SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READONLY)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    @Throws(IOException::class)
    private fun copyDatabase(dbFile: File?) {
        if (mCnx == null) return
        if (dbFile == null) return
        val inputStream = mCnx.assets?.open(DB_NAME)
        val outputStream = FileOutputStream(dbFile)
        // The asset is copied in 1024-byte chunks: a 2500-byte file is written as 1024, 1024 and
        // 452 bytes, then read returns -1 and the loop ends.
        val buffer = ByteArray(1024)
        while (true) {
            val length = inputStream?.read(buffer)!!
            if (length <= 0) break
            // Only the bytes actually read are written
            outputStream.write(buffer, 0, length)
        }
        outputStream.flush()
        outputStream.close()
        inputStream?.close()
    }

    private fun deleteCurrentDb() {
        // Checks the context's database directory, where deleteDatabase acts; copyDatabase then
        // rewrites dbFile from the start because FileOutputStream opens it without append.
        val isDatabaseAvailable = mCnx != null && mCnx.getDatabasePath(DB_NAME) != null && mCnx.getDatabasePath(DB_NAME).exists()
        if (isDatabaseAvailable) {
            mCnx?.deleteDatabase(DB_NAME)
        }
    }

    fun getWordsFromDB(table: String?): ArrayList<Objects.CategoriesArrayList> {
        val itemArrayList = ArrayList<Objects.CategoriesArrayList>()
        checkDb()
        try {
            // The table name is placed straight into the SQL, and SELECT * means column positions
            // follow the table's own column order.
            val rawQuery = db?.rawQuery("SELECT * FROM $table", null)
            while (rawQuery?.moveToNext() == true) {
                val word = rawQuery.getString(0)
                val translate = rawQuery.getString(1)
                // Rows with null in either of the first two columns are skipped.
                if (word != null && translate != null) itemArrayList.add(Objects.CategoriesArrayList(null, word, translate))
            }
            rawQuery?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closes the shared connection after every query, including when an error occurred.
            closeDb()
        }
        return itemArrayList
    }

    fun getExamplesFromDB(table: String?): ArrayList<Objects.CategoriesArrayList> {
        val itemArrayList = ArrayList<Objects.CategoriesArrayList>()
        checkDb()
        try {
            val rawQuery = db?.rawQuery("SELECT * FROM $table", null)
            while (rawQuery?.moveToNext() == true) {
                // Same table reading as getWordsFromDB, but it takes columns 2 and 3 and skips
                // rows where either is null.
                val question = rawQuery.getString(2)
                val answer = rawQuery.getString(3)
                if (question != null && answer != null) itemArrayList.add(Objects.CategoriesArrayList(null, question, answer))
            }
            rawQuery?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDb()
        }
        return itemArrayList
    }

    fun getAllTest(table: String?): ArrayList<Objects.AllTestInfo> {
        val itemArrayList = ArrayList<Objects.AllTestInfo>()
        checkDb()
        try {
            val rawQuery = db?.rawQuery("SELECT * FROM $table", null)
            while (rawQuery?.moveToNext() == true) {
                val question = rawQuery.getString(0)
                val option1 = rawQuery.getString(1)
                val option2 = rawQuery.getString(2)
                val option3 = rawQuery.getString(3)
                val correctOption = rawQuery.getString(4)
                // No null check here: null columns are passed on into AllTestInfo.
                itemArrayList.add(Objects.AllTestInfo(question, option1, option2, option3, correctOption))
            }
            rawQuery?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDb()
        }
        return itemArrayList
    }

    private companion object {
        private const val DB_NAME = "CategoriesDB.db"

        private var DB_PATH: String? = null

        /**
         * Shared by all helper instances, so opening or closing through any helper changes the
         * connection every other helper sees.
         */
        private var db: SQLiteDatabase? = null
    }
}
