/*
 * Lets the user type text and hear it spoken through the text-to-speech helper owned by the
 * hosting activity, with a native ad on the same screen. One fragment instance is shared through
 * getInstance. onCreateView inflates the layout, and onViewCreated wires the speak button and then
 * starts the ad load.
 */
package com.melveno.anglais.mainFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melveno.anglais.MainActivity
import com.melveno.anglais.R
import com.melveno.anglais.ads.NativeAdLoader
import com.melveno.anglais.databinding.FragmentTextToSpeechBinding
import com.melveno.anglais.helpers.TextToSpeak

class TextToSpeechFragment : Fragment() {
    private var binding: FragmentTextToSpeechBinding? = null
    private var tts: TextToSpeak? = null

    companion object {
        private lateinit var instance: TextToSpeechFragment

        fun getInstance(): TextToSpeechFragment {
            if (!::instance.isInitialized)
                instance = TextToSpeechFragment()
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTextToSpeechBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Borrowed from MainActivity rather than created here; under any other host it stays null
        // and tapping the button does nothing.
        tts = (activity as? MainActivity)?.tts
        // The text is read when the button is tapped, not when the listener is set.
        binding?.btnSpeech?.setOnClickListener { tts?.toSpeech(binding?.edtText?.text.toString()) }
        setupAds()
    }

    private fun setupAds() {
        val nativeAd =
            NativeAdLoader(
                context,
                view?.findViewById(R.id.admob_ad_container),
            )
        nativeAd.loadAdmobNativeAd()
    }
}
