/*
 * Supplies a two-page pager for one category, where page 0 lists its words and page 1 its
 * examples, both read through SQLiteHelper and shown with ContentCategoriesAdapter and the shared
 * TextToSpeak. Callers register titles with addPage, which also records the category, before pages
 * are built. Titles and category live in the companion, so all instances share them.
 */
package com.melveno.anglais.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.melveno.anglais.R
import com.melveno.anglais.helpers.SQLiteHelper
import com.melveno.anglais.helpers.TextToSpeak

class ContentPagerAdapter(private val context: Context?, private val tts: TextToSpeak?) : PagerAdapter() {
    private val mDataBase: SQLiteHelper = SQLiteHelper(context)

    companion object {
        // This holds the category from the latest addPage call, and every page queries the
        // database with it.
        private var categoryName: String? = null
        val titles: ArrayList<String> = ArrayList()
    }

    /**
     * This stays null when context is null; otherwise it holds one reused list view per page
     * position, 0 and 1.
     */
    private var pages: List<RecyclerView>? =
        null

    init {
        context?.let {
            pages = listOf(
                DataDisplayList(it),
                DataDisplayList(it)
            )
        }
    }

    fun clear() {
        titles.clear()
    }

    fun addPage(title: String, category: String?) {
        categoryName = category;
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so plain equality with
        // the view identifies the page.
        return view == `object`
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages?.get(position)
        // The data is reloaded from the database every time a page is instantiated.
        val data = if (position == 0) {
            mDataBase.getWordsFromDB(categoryName)
        } else {
            mDataBase.getExamplesFromDB(categoryName)
        }
        view?.adapter = ContentCategoriesAdapter(context, tts, data)
        container.addView(view)
        return pages?.get(position) as RecyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RecyclerView)
    }

    class DataDisplayList(context: Context) : RecyclerView(context) {

        init {
            // Create and set the item decoration
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            val drawable = ContextCompat.getDrawable(context, R.drawable.list_divider)

            drawable?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Padding is in pixels, and clipToPadding set to false lets rows scroll through the
            // top and bottom padding.
            setPadding(0, 32, 0, 32)
            clipToPadding = false
        }
    }
}
