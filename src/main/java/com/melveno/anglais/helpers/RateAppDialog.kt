/*
 * A two-step dialog that asks the user to rate the app. The first positive press hides the title,
 * shows the explanatory text and relabels both buttons. The second press calls Helper.rateApp and
 * closes the dialog. A negative press on the first step stores isRated as true, and any negative
 * press closes the dialog. The press counter and both animations live in the companion object, so
 * all instances share them, and cancel resets the counter.
 */
package com.melveno.anglais.helpers

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.melveno.anglais.R
import com.melveno.anglais.databinding.DialogRateAppBinding

/**
 * When preferences is null, the safe calls skip every preference write.
 */
class RateAppDialog(context: Context, private val preferences: SharedPreferences?):Dialog(context) {
    private var binding: DialogRateAppBinding? = null

    private fun setupAnimations() {
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.hide)
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.show)
    }

    /**
     * Both buttons close through here. Because the counter is shared, this reset makes the next
     * dialog start again at the first step.
     */
    override fun cancel() {
        positiveButtonCount = 0
        super.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
         // A transparent window background lets the layout's own shape show without a frame behind
         // it.
         window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        window?.attributes?.windowAnimations = R.style.dialogAnimations


        binding = DialogRateAppBinding.inflate(layoutInflater)
        // If inflation yields no root, onCreate returns before any content or click listeners are
        // set.
        val viewToSet = binding?.root ?: return
        setContentView(viewToSet)

        // This must run before any click, because the positive listener plays these animations.
        setupAnimations()

        binding?.apply {
            positiveButton?.setOnClickListener {
                // From 0 a press gives 1 and shows the text step. From 1 a press gives 2 and opens
                // the rating.
                positiveButtonCount = positiveButtonCount?.plus(1)
                if (positiveButtonCount == 2) {
                    Helper.rateApp(context, preferences)
                    cancel()
                } else if (positiveButtonCount == 1) {
                    binding?.dialogTitle?.startAnimation(hideAnimation)
                    binding?.dialogTitle?.visibility = View.GONE
                    binding?.dialogText?.visibility = View.VISIBLE
                    binding?.dialogText?.startAnimation(showAnimation)
                    binding?.positiveButton?.setText("حسناً")
                    binding?.negativeButton?.setText("ليس الان")
                }

            }

            negativeButton?.setOnClickListener {
                // The flag is written only when the user declines before any positive press. After
                // the first positive press, a negative press just closes the dialog.
                if (positiveButtonCount == 0) {
                    preferences?.edit()?.putBoolean("isRated", true)?.apply()
                }
                cancel()

            }
        }
    }


    /**
     * These are static state, so every RateAppDialog instance reads and changes the same values.
     */
    private companion object {
        private var showAnimation: Animation? = null
        private var hideAnimation: Animation? = null
        private var positiveButtonCount: Int? = 0

    }
}
