/*
 * Lists six test levels and opens TestPlaceActivity for the tapped one, passing its level code and
 * test name as extras. items, titleTestName and testsName are parallel lists read at the same
 * position, and the item count comes from items. A tap is accepted only while clickCount is zero;
 * further taps are then blocked for 2500 ms.
 */
package com.melveno.anglais.adapters

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melveno.anglais.R
import com.melveno.anglais.TestPlaceActivity
import com.melveno.anglais.databinding.CategoryItemBinding

class TestsCategoriesAdapter(
    private val mCnx: Context?,
) : RecyclerView.Adapter<TestsCategoriesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val binding = CategoryItemBinding.bind(itemView)

        binding?.title?.text = items[position]

        binding?.root?.setOnClickListener {
            // clickCount belongs to the adapter, not the row, so during the 2500 ms window taps on
            // any row are ignored, though only the tapped row's view is disabled.
            clickCount++

            // Ignore repeated taps until the item is re-enabled
            if (clickCount == 1) {
                itemView.isEnabled = false
                val intent = Intent(mCnx, TestPlaceActivity::class.java).apply {
                    putExtra("titleTestName", titleTestName[position])
                    putExtra("TEST_NAME", testsName[position])
                }
                mCnx?.startActivity(intent)

                // The reset runs on the main thread after 2500 ms, enabling the row again and
                // allowing the next tap.
                Handler(Looper.getMainLooper()).postDelayed({
                    itemView.isEnabled = true
                    clickCount = 0
                }, 2500)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var clickCount = 0
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mCnx).inflate(R.layout.category_item, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private val items = listOf(
            "مبتدئ",
            "المستوى الثاني المبتدئ",
            "متوسط",
            "المستوى الثاني المتوسط",
            "متقدم",
            "المستوى الثاني المتقدم"
        )
        /**
         * Must keep the same order and length as items, since all three lists are indexed by the
         * same position.
         */
        private val titleTestName = listOf("A1", "A2", "B1", "B2", "C1", "C2")
        private val testsName = listOf("TestA1", "TestA2", "TestB1", "TestB2", "TestC1", "TestC2")
    }

}
