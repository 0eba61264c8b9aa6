/*
 * Callers set the speech helper and both category names on the getInstance object before showing
 * it. showCategory reads them each time it runs: from onViewCreated, and from onHiddenChanged when
 * the fragment becomes visible. Names changed while the fragment is hidden take effect when it is
 * shown again.
 */
package com.melveno.anglais.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melveno.anglais.adapters.ContentPagerAdapter
import com.melveno.anglais.databinding.FragmentCategoryContentBinding
import com.melveno.anglais.helpers.TextToSpeak

/**
 * Shows one category: its Arabic name over a words page and an examples page. The fragment is
 * reused for every category, so it reloads whenever it is shown again.
 */
class CategoryContentFragment : Fragment() {
    private var binding: FragmentCategoryContentBinding? = null
    private var tts: TextToSpeak? = null
    private var categoryName: String? = null
    private var arCategoryName: String? = null

    companion object {
        /**
         * Kept in the companion, so it outlives any one view; its binding is replaced on each
         * onCreateView.
         */
        private var instance: CategoryContentFragment? = null
        fun getInstance(): CategoryContentFragment {
            if (instance == null) instance = CategoryContentFragment()
            return instance!!
        }
    }

    fun setTts(tts: TextToSpeak?) {
        this.tts = tts
    }

    fun setCategoryName(categoryName: String?) {
        this.categoryName = categoryName
    }

    fun setArCategoryName(arCategoryName: String?) {
        this.arCategoryName = arCategoryName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryContentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showCategory()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showCategory()
    }

    private fun showCategory() {
        // Every binding access is null-safe, so a call with no view does nothing.
        binding?.title?.text = arCategoryName
        // A new adapter is built on each call, so pages from the previous category are not kept.
        // Both pages receive the same categoryName and differ only in their tab title.
        val adapter = ContentPagerAdapter(context, tts)
        adapter.clear()
        adapter.addPage("الكلمات", categoryName)
        adapter.addPage("أمثلة", categoryName)
        binding?.contentPager?.adapter = adapter
        // Linking after the adapter is set lets the tab layout build its two tabs from the
        // adapter's page titles.
        binding?.contentTabLayout?.setupWithViewPager(binding?.contentPager)
    }
}
