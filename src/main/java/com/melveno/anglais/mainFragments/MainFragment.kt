/*
 * Hosts the app's four top-level pages in a ViewPager joined to a TabLayout. Each tab gets a
 * custom view that animates when it is selected or unselected. The page list is built lazily from
 * the other fragments' shared instances, and the words page is set to read the words table.
 * notificationReceived sets startPage, and onViewStateRestored applies it after the pager's own
 * state comes back.
 */
package com.melveno.anglais.mainFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.melveno.anglais.databinding.FragmentMainBinding
import com.melveno.anglais.fragments.WordsFragment
import com.melveno.anglais.helpers.Animations
import com.melveno.anglais.helpers.Objects
import com.melveno.anglais.helpers.Views

class MainFragment : Fragment() {
    private var binding: FragmentMainBinding? = null
    /** The page shown when the view is next restored: the words page after the daily reminder. */
    private var startPage = 0

    companion object {
        private lateinit var instance: MainFragment
        private const val wordsTable = "words"
        /**
         * Index of the words entry in pages, counted from 0 (categories, tests, words, speech); it
         * must change if the list is reordered.
         */
        private const val wordsPage = 2

        /**
         * Created on the first call only; later calls return the same fragment object.
         */
        fun getInstance(): MainFragment {
            if (!::instance.isInitialized)
                instance = MainFragment()
            return instance
        }
    }

    /**
     * Lazy, so the other fragments' instances are fetched only when the adapter or tabs first need
     * them; after that the list stays fixed for this fragment object.
     */
    private val pages: List<Objects.FragmentRepr> by lazy {
        listOf(
            Objects.FragmentRepr(CategoriesFragment.getInstance(), "الاصناف"),
            Objects.FragmentRepr(TestsFragment.getInstance(), "الاختبارات"),
            Objects.FragmentRepr(WordsFragment.getInstance().apply { tableName = wordsTable }, "الكلمات"),
            Objects.FragmentRepr(TextToSpeechFragment.getInstance(), "النطق")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped when either view is absent.
        val pager = binding?.mainFragmentsPager ?: return
        val tabLayout = binding?.mainTabLayout ?: return
        // childFragmentManager is used because the pages are fragments nested inside this one.
        pager.adapter = PagesAdapter(childFragmentManager)
        tabLayout.setupWithViewPager(pager)
        // Must follow setupWithViewPager, which creates the tabs; tab i matches pager position i.
        // The starting tab gets the selected animation directly because the listener below is
        // added afterwards and never sees that first selection.
        pages.forEachIndexed { i, page ->
            val tabView = Views.tabView(context, page.getTitle())
            tabLayout.getTabAt(i)?.customView = tabView
            tabView?.startAnimation(
                if (i == startPage) Animations.selectedTabAnim else Animations.unselectedTabAnim
            )
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.startAnimation(Animations.selectedTabAnim)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.startAnimation(Animations.unselectedTabAnim)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The page is chosen after the view's saved state is restored, which would choose another.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding?.mainFragmentsPager?.currentItem = startPage
        startPage = 0
    }

    /**
     * Opened from the daily reminder: the words page scrolls to a random word and comes forward.
     * It may run before the view exists; onViewStateRestored then selects the page.
     */
    fun notificationReceived() {
        WordsFragment.getInstance().scrollToRandomPosition = true
        startPage = wordsPage
        // With a view present, this switches pages at once; without one, the null-safe call does
        // nothing and startPage takes effect later.
        binding?.mainFragmentsPager?.currentItem = wordsPage
    }

    private inner class PagesAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pages.size

        /**
         * Returns the same shared instance on every call; the !! throws if a FragmentRepr holds a
         * null fragment.
         */
        override fun getItem(position: Int): Fragment = pages[position].getFragment()!!

        override fun getPageTitle(position: Int): CharSequence? = pages[position].getTitle()
    }
}
