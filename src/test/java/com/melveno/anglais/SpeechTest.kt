/*
 * Checks the speech tab. Once the TextToSpeech engine reports success, the app sets English. Text
 * typed on page 3 of the pager is then spoken with QUEUE_FLUSH.
 */
package com.melveno.anglais

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.melveno.anglais.mainFragments.TextToSpeechFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    @Test
    fun typedTextIsSpokenInEnglish() = withMain { activity ->
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test calls the stored init listener with SUCCESS itself; the language is awaited
        // only after that.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        waitFor("the engine's language") { tts.currentLanguage == Locale.ENGLISH }
        activity.findViewById<ViewPager>(R.id.mainFragmentsPager)!!.currentItem = 3
        // The page's view exists only once the pager has created it, which the idle loops in
        // waitFor allow.
        waitFor("the speech page") { TextToSpeechFragment.getInstance().view != null }
        val page = TextToSpeechFragment.getInstance().requireView()
        page.findViewById<EditText>(R.id.edt_text)!!.setText("Good morning")
        page.findViewById<View>(R.id.btn_speech)!!.performClick()
        waitFor("speech") { tts.lastSpokenText == "Good morning" }
        // QUEUE_FLUSH means the new text replaces anything still queued instead of waiting behind
        // it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.queueMode)
    }
}
