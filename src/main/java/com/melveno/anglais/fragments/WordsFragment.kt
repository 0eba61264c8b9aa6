/*
 * Loads the word list for tableName from the host activity's database on a background thread. On
 * the main thread it then builds the adapter with the activity's text-to-speech object, adds a
 * divider, and attaches both to the RecyclerView. The loaded list sits in a companion field shared
 * by all instances and is also read by the random scroll. Ads load right away on the main thread
 * without waiting for the list. tableName and scrollToRandomPosition must be set before
 * onViewCreated runs.
 */
package com.melveno.anglais.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melveno.anglais.MainActivity
import com.melveno.anglais.R
import com.melveno.anglais.adapters.ContentCategoriesAdapter
import com.melveno.anglais.ads.NativeAdLoader
import com.melveno.anglais.databinding.FragmentWordsBinding
import com.melveno.anglais.helpers.Objects
import com.melveno.anglais.helpers.SQLiteHelper
import java.util.ArrayList
import kotlin.random.Random

class WordsFragment : Fragment() {
    private var binding: FragmentWordsBinding? = null
    private var mDataBase: SQLiteHelper? = null
    private var mAdapter: ContentCategoriesAdapter? = null
    private var mainActivity: MainActivity? = null
    var tableName: String? = null
    /**
     * One-shot request: honoured once the list is attached, then cleared by scrollToRandomItem.
     */
    var scrollToRandomPosition = false

    private fun scrollToRandomItem() {
        // Picks a position in [0, size). With no list the range is 0..9; an empty list gives 0.
        val random = Random.nextInt(0, (mList?.size ?: 10).coerceAtLeast(1))
        // For example, a 25-word list gives a target between 0 and 24.
        binding?.wordsListView?.smoothScrollToPosition(random)
        scrollToRandomPosition = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWordsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Thread {
            try {
                // If the host is not a MainActivity, the database is null and mList becomes null.
                // A thrown exception is printed, and the main-thread step still runs.
                mainActivity = activity as? MainActivity
                mDataBase = mainActivity?.sqliteDatabase
                mList = mDataBase?.getWordsFromDB(tableName)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Skipped entirely if the fragment has no activity by the time loading ends.
            activity?.runOnUiThread {
                // Null when there is no context, in which case neither the adapter nor the divider
                // is created.
                val divider: DividerItemDecoration? =
                    context?.let {
                        mAdapter = ContentCategoriesAdapter(
                            it,
                            mainActivity?.tts,
                            mList
                        )
                        val decoration = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
                        ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)?.let { drawable ->
                            decoration.setDrawable(
                                drawable
                            )
                        }
                        decoration
                    }

                if (divider != null) {
                    binding?.wordsListView?.addItemDecoration(divider)
                }
                binding?.wordsListView?.layoutManager = LinearLayoutManager(context)
                binding?.wordsListView?.adapter = mAdapter
                binding?.wordsListView?.isFocusable = false
                if (scrollToRandomPosition) scrollToRandomItem()
            }
        }.start()
        setupAds()
    }

    private fun setupAds() {
        NativeAdLoader(context, view?.findViewById<ViewGroup>(R.id.admob_ad_container)).loadAdmobNativeAd()
    }

    companion object {
        /**
         * Kept across fragment instances, so it holds the last table loaded.
         */
        private var mList: ArrayList<Objects.CategoriesArrayList>? = null
        private var instance: WordsFragment? = null
        fun getInstance(): WordsFragment {
            if (instance == null) instance = WordsFragment()
            return instance!!
        }
    }
}
