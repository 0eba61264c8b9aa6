/*
 * Wraps an Android TextToSpeech engine that init creates with this object as its init listener.
 * When the engine reports success, onInit sets a slower speech rate and English, and opens the
 * system's voice-data install screen if English is missing or unsupported. toSpeech then speaks
 * text on a background thread, replacing anything queued, and shutDown releases the engine.
 */
package com.melveno.anglais.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.speech.tts.TextToSpeech
import android.widget.Toast
import java.util.Locale

class TextToSpeak(private val context: Context?) : TextToSpeech.OnInitListener {
    private val tts: TextToSpeech?

    fun shutDown() {
        if (tts != null) tts.shutdown()
    }

    override fun onInit(status: Int) {
        Thread {
            if (status == TextToSpeech.SUCCESS) {
                try {
                    // 0.65 is below the normal rate of 1.0, so speech is slower.
                    if (tts != null) tts.setSpeechRate(defaultSpeechRate)
                    if (tts != null) tts.language = Locale.ENGLISH
                    val result = tts?.setLanguage(Locale.ENGLISH)
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        val installIntent = Intent()
                        installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                        // An exception from starting the install screen is caught below and
                        // reported through the toast.
                        context?.startActivity(installIntent)
                        if (tts != null) tts.language = Locale.ENGLISH
                    }
                } catch (e: Exception) {
                    showToast()
                }
            }
        }.start()
    }

    private fun showToast() {
        try {
            (context as? Activity)?.runOnUiThread {
                // Shown only when context is an Activity, because runOnUiThread needs one; other
                // contexts get no message.
                Toast.makeText(context, "\u0644\u0642\u062f \u062d\u062f\u062b \u062e\u0637\u0623 \u0627\u062b\u0646\u0627\u0621 \u0645\u062d\u0627\u0648\u0644\u0629 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0646\u0627\u0637\u0642", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toSpeech(text: String?) {
        Thread {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // API 21 and later use the four-argument speak with no utterance id;
                    // QUEUE_FLUSH drops any speech still playing or queued.
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                } else {
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null)
                }
            } catch (e: Exception) {
                showToast()
            }
        }.start()
    }

    private companion object {
        private const val defaultSpeechRate = 0.65f
    }

    init {
        // Because this is passed as the listener, the engine calls onInit once its setup finishes.
        tts = TextToSpeech(context, this)
    }
}
