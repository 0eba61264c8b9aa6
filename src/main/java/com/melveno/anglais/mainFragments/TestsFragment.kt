/*
 * Shows the tests title over a grid of test categories with a native ad. It uses the same
 * title-and-list layout as the categories screen and one fragment instance returned by
 * getInstance. onCreateView only inflates the layout. onViewCreated sets the title, picks the
 * column count, attaches a TestsCategoriesAdapter and then loads the ad.
 */
package com.melveno.anglais.mainFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.melveno.anglais.R
import com.melveno.anglais.adapters.TestsCategoriesAdapter
import com.melveno.anglais.ads.NativeAdLoader
import com.melveno.anglais.databinding.FragmentTitleAndListBinding
import com.melveno.anglais.helpers.Helper

class TestsFragment : Fragment() {
    private var binding: FragmentTitleAndListBinding? = null

    companion object {
        private lateinit var instance: TestsFragment

        /**
         * Creates the fragment on the first call and returns that same object on every later call.
         */
        fun getInstance(): TestsFragment {
            if (!::instance.isInitialized)
                instance = TestsFragment()
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTitleAndListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.text = "الاختبارات"
        // Large screens get 3 columns, while false or null from isLargeScreen gives 2.
        if (Helper.isLargeScreen(context) == true) {
            binding?.listView?.layoutManager = GridLayoutManager(context, 3)
        } else {
            binding?.listView?.layoutManager = GridLayoutManager(context, 2)
        }
        binding?.listView?.adapter = TestsCategoriesAdapter(context)
        setupAds()
    }

    private fun setupAds() {
        // The loader is held only in this local, so nothing in this class keeps a reference to it
        // after setup.
        val nativeAd =
            NativeAdLoader(
                context,
                view?.findViewById(R.id.admob_ad_container),
            )
        nativeAd.loadAdmobNativeAd()
    }
}
