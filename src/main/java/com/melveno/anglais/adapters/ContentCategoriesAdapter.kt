/*
 * Each row is inflated in onCreateViewHolder and filled in onBindViewHolder from the entry at the
 * same position. A null list gives zero rows, and a null tts makes taps do nothing.
 */
package com.melveno.anglais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melveno.anglais.databinding.ContentCategoryItemBinding
import com.melveno.anglais.helpers.Objects
import com.melveno.anglais.helpers.TextToSpeak

/**
 * Shows each entry's Arabic and English text; tapping a row speaks the English text.
 */
class ContentCategoriesAdapter(
    private val mCnx: Context?,
    private val tts: TextToSpeak?,
    private val item: ArrayList<Objects.CategoriesArrayList>?
) : RecyclerView.Adapter<ContentCategoriesAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemData = item?.get(position)
        val binding = ContentCategoryItemBinding.bind(holder.itemView)
        binding.ARText.text = itemData?.getArTranslate()
        binding.FRText.text = itemData?.getEnTranslate()
        /**
         * The listener captures itemData, so each tap speaks the English text of the entry bound
         * to that row at the time.
         */
        binding.root.setOnClickListener {
            tts?.toSpeech(itemData?.getEnTranslate())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ContentCategoryItemBinding.inflate(LayoutInflater.from(mCnx), parent, false)
        return Holder(binding.root)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView simply shows no rows.
        return item?.size ?: 0
    }
}
