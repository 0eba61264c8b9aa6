/*
 * Shows a quiz's results as a scrolling list: adapter position 0 is a totals row, position 1 is a
 * native ad row, and each later position is a question row styled by whether that answer was
 * correct. getItemViewType picks the row kind from the position and the list entry,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder works out the kind again
 * to fill that layout from the entry at the same index. Positions map one to one onto mList
 * indices, so the list holds an entry for the totals and ad slots too.
 */
package com.melveno.anglais.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melveno.anglais.R
import com.melveno.anglais.ads.NativeAdLoader
import com.melveno.anglais.databinding.CorrectAnswerItemBinding
import com.melveno.anglais.databinding.IncorrectAnswerItemBinding
import com.melveno.anglais.databinding.NativeAdContainerBinding
import com.melveno.anglais.databinding.TotalResultItemBinding
import com.melveno.anglais.helpers.Objects

class ResultsListViewAdapter(
    private val mCnx: Context?,
    private val mList: ArrayList<Objects.ListOfResults?>?
) : RecyclerView.Adapter<ResultsListViewAdapter.ViewHolder>() {
    /**
     * Set after the first bind of the ad row, so at most one native ad request is made per adapter
     * instance.
     */
    private var adLoaded = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(container: ViewGroup, type: Int): ViewHolder {
        /**
         * Each binding is inflated with attachToRoot false because RecyclerView attaches the row
         * itself; only the root view is kept, and onBindViewHolder binds to it again.
         */
        val view: View = when (type) {
            INCORRECT_ROW -> {
                IncorrectAnswerItemBinding.inflate(LayoutInflater.from(mCnx), container, false).root
            }

            CORRECT_ROW -> {
                CorrectAnswerItemBinding.inflate(LayoutInflater.from(mCnx), container, false).root
            }

            TOTAL_ROW -> {
                TotalResultItemBinding.inflate(LayoutInflater.from(mCnx), container, false).root
            }

            AD_ROW -> {
                NativeAdContainerBinding.inflate(LayoutInflater.from(mCnx), container, false).root
            }
            else -> {
                // Fallback for a type outside the four constants: a bare, empty View.
                View(mCnx)
            }
        }
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TOTAL_ROW
            position == 1 -> AD_ROW
            // A null list or a null entry gives null, which is not true, so such rows are drawn as
            // incorrect.
            mList?.get(position)?.getCorrect() == true -> CORRECT_ROW
            else -> INCORRECT_ROW
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            INCORRECT_ROW -> {
                val binding = IncorrectAnswerItemBinding.bind(holder.itemView)
                binding?.incorrectAnswer?.text = mList?.get(position)?.getAnswer()
                binding?.InmcorrectAnswer?.text = mList?.get(position)?.getCorrectAnswer()
                binding?.inQuestion?.text = mList?.get(position)?.getQuestion()
                // The first two positions are not questions, so position 2 shows "Q: 1" and
                // position 5 shows "Q: 4".
                binding?.inQuestionNumber?.text = "Q: " + (position - 1)
            }

            CORRECT_ROW -> {
                val binding = CorrectAnswerItemBinding.bind(holder.itemView)
                binding?.correctAnswer?.text = mList?.get(position)?.getAnswer()
                binding?.question?.text = mList?.get(position)?.getQuestion()
                binding?.questionNumber?.text = "Q: " + (position - 1)
            }

            TOTAL_ROW -> {
                val binding = TotalResultItemBinding.bind(holder.itemView)
                // The counts come from the entry at index 0 and are set directly as the row's
                // text.
                binding?.correctAnswerNum?.text = mList?.get(position)?.getCorrectNum()
                binding?.incorrectAnswerNum?.text = mList?.get(position)?.getIncorrectNum()
            }

            else -> {
                // The native ad is loaded once for each adapter, so each results screen gets one
                if (!adLoaded) {
                    NativeAdLoader(
                        mCnx,
                        holder.itemView.findViewById<ViewGroup>(R.id.admob_ad_container)
                    ).loadAdmobNativeAd()
                    // Later binds of the ad row in this adapter load no second ad.
                    adLoaded = true
                }
            }
        }
    }

    override fun getItemCount(): Int = mList?.size ?: 0

    /**
     * These values only need to differ from each other; they are compared and never used as
     * indices.
     */
    private companion object {
        private const val INCORRECT_ROW = 0
        private const val CORRECT_ROW = 1
        private const val TOTAL_ROW = 12
        private const val AD_ROW = 13
    }
}
