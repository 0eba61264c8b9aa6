/*
 * Supplies the tab alpha animations: fade up to full opacity on selection, or down to half on
 * deselection, over 300 ms.
 */
package com.melveno.anglais.helpers

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class Animations {
    companion object {

        /**
         * Each read builds a new AlphaAnimation, so two tabs never share one instance, and
         * fillAfter keeps the final alpha once the animation ends.
         */
        val selectedTabAnim : Animation
            get() {
                val mAnimAlphaFrom = AlphaAnimation(0.5f, 1f)
                mAnimAlphaFrom.duration = 300
                mAnimAlphaFrom.fillAfter = true
                return mAnimAlphaFrom
            }

        val unselectedTabAnim : Animation
            get() {
                val mAnimAlphaTo = AlphaAnimation(1f, 0.5f)
                mAnimAlphaTo.duration = 300
                mAnimAlphaTo.fillAfter = true
                return mAnimAlphaTo
            }
    }
}
