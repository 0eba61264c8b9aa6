/*
 * Builds a flat CardView with no compat padding whose corner radius is four times the library's
 * default card radius.
 */
package com.melveno.anglais.helpers

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.melveno.anglais.R

class RoundedImageCardView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {
    init {
        setCardElevation(0f)
        preventCornerOverlap = true
        setUseCompatPadding(false)
        // getDimension returns pixels, so a 6px default radius gives a 24px radius.
        radius = 4 * this.getResources().getDimension(R.dimen.cardview_default_radius)
    }
}
