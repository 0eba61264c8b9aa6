package com.melveno.anglais

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melveno.anglais.helpers.SQLiteHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until [done] holds, letting the app's own threads finish their work. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/** The preferences file that the app's classes share. */
fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication()
    .getSharedPreferences("com.melveno.anglais.data", Context.MODE_PRIVATE)

/**
 * Starts MainActivity as the app does, runs [block], then finishes it: the app's fragments are
 * singletons, and a later MainActivity adds them afresh only once this one has let them go.
 */
fun withMain(intent: Intent? = null, block: (MainActivity) -> Unit) {
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    try {
        block(controller.get())
    } finally {
        controller.get().finish()
        controller.pause().stop().destroy()
    }
}

/** The app's copy of the database, made by a first query. */
fun databaseFile(): File {
    SQLiteHelper(RuntimeEnvironment.getApplication()).getWordsFromDB("words")
    return File(SQLiteHelper::class.java.getDeclaredField("DB_PATH").apply { isAccessible = true }.get(null) as String)
}

/** The row at [position] of a list, bound by the list's own adapter (laid out or not). */
fun row(list: RecyclerView, position: Int): View {
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

fun View.text(id: Int): String = findViewById<android.widget.TextView>(id)!!.text.toString()
