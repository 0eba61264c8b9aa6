/*
 * Builds a centred white tab label with 12sp text and a typeface from the app assets, or returns
 * null when there is no context.
 */
package com.melveno.anglais.helpers

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melveno.anglais.R

class Views {
    companion object {
        fun tabView(context: Context?, title: String?): TextView? {
            if (context == null) return null
            return TextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                text = title
                textSize = 12f
                gravity = Gravity.CENTER
                // The typeface is loaded from the asset file again on every call.
                typeface = Typeface.createFromAsset(context.assets, "fonts/ar_bold_font.ttf")
            }
        }
    }
}
