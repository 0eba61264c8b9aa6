/*
 * Shows a titled grid of categories with a native ad, as one fragment instance reused through
 * getInstance. onCreateView inflates the title-and-list layout and sets the title. onViewCreated
 * picks the column count, attaches a CategoriesAdapter and then starts the ad load. onDestroyView
 * releases the ad loader before dropping the binding.
 */
package com.melveno.anglais.mainFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.melveno.anglais.R
import com.melveno.anglais.adapters.CategoriesAdapter
import com.melveno.anglais.ads.NativeAdLoader
import com.melveno.anglais.databinding.FragmentTitleAndListBinding
import com.melveno.anglais.helpers.Helper

class CategoriesFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through a safe
     * call.
     */
    private var binding: FragmentTitleAndListBinding? = null
    private var nativeAd: NativeAdLoader? = null

    companion object {
        private lateinit var instance: CategoriesFragment

        fun getInstance(): CategoriesFragment {
            if (!::instance.isInitialized)
                instance = CategoriesFragment()
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTitleAndListBinding.inflate(
            inflater,
            container,
            false,
        )
        binding?.title?.text = "الاصناف"
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CategoriesAdapter(requireContext())
        // A null result from isLargeScreen counts as false, so the grid gets 2 columns instead of
        // 3.
        if (Helper.isLargeScreen(context) == true) {
            binding?.listView?.layoutManager = GridLayoutManager(context, 3)
        } else {
            binding?.listView?.layoutManager = GridLayoutManager(context, 2)
        }
        binding?.listView?.adapter = adapter
        setupAds()
    }

    private fun setupAds() {
        // Called from onViewCreated, once the view exists, so findViewById can reach the ad
        // container.
        nativeAd = NativeAdLoader(
            context,
            view?.findViewById(R.id.admob_ad_container),
        )
        nativeAd?.loadAdmobNativeAd()
    }

    override fun onDestroyView() {
        nativeAd?.onDestroy()
        binding = null
        super.onDestroyView()
    }
}
