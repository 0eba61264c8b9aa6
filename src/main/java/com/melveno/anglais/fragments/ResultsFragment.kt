/*
 * Shows a quiz results list. When the view is created, a background thread compares each given
 * answer with the correct one at the same index, counts matches and mismatches, and hands the rows
 * to the main thread for the RecyclerView. Results live in companion-object state shared by every
 * instance. The three public lists must be set before the view is created, because they are read
 * only then. getInstance returns one lazily created fragment.
 */
package com.melveno.anglais.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melveno.anglais.adapters.ResultsListViewAdapter
import com.melveno.anglais.databinding.FragmentTitleAndListBinding
import com.melveno.anglais.helpers.Objects
import java.util.ArrayList

class ResultsFragment : Fragment() {
    private var adapter: ResultsListViewAdapter? = null
    private var binding: FragmentTitleAndListBinding? = null
    /**
     * Question labels; their indices drive the loop, so answers and correctAnswers are read at the
     * same positions.
     */
    var questionNum: ArrayList<String?>? = null
    var answers: ArrayList<String?>? = null
    var correctAnswers: ArrayList<String?>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTitleAndListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.visibility = View.GONE

        binding?.listView?.layoutManager = LinearLayoutManager(context)
        // The adapter is given the shared resultsList itself, so rows added later appear through
        // it once notified.
        adapter = ResultsListViewAdapter(context, resultsList)
        binding?.listView?.adapter = adapter

        resultsList.clear()
        Thread {
            // The counters sit in the companion object and outlive a view, so they are zeroed
            // before each run.
            mCorrectAnswers = 0
            mIncorrectAnswers = 0
            val rows = ArrayList<Objects.ListOfResults?>()
            // With no questions the thread ends here and the list stays cleared.
            if (questionNum == null) return@Thread
            (questionNum?.indices)!!.forEach { q ->
                isCorrect = answers?.get(q) == correctAnswers?.get(q)
                if (isCorrect == true) mCorrectAnswers++ else mIncorrectAnswers++
                val row = Objects.ListOfResults(
                    questionNum?.get(q),
                    answers?.get(q),
                    correctAnswers?.get(q),
                    isCorrect, null, null
                )
                rows.add(row)
            }
            // Summary row goes first, followed by an empty row
            rows.add(0, null)
            val summaryRow = Objects.ListOfResults(
                null,
                null,
                null,
                null, mCorrectAnswers.toString(), mIncorrectAnswers.toString()
            )
            // Final order: summary row, empty row, then one row per question, so three questions
            // yield five rows.
            rows.add(0, summaryRow)
            // The adapter's list changes, and the adapter is notified, on the main thread only.
            activity?.runOnUiThread {
                resultsList.addAll(rows)
                adapter?.notifyDataSetChanged()
            }
        }.start()
    }

    companion object {
        private var instance: ResultsFragment? = null
        private val resultsList = ArrayList<Objects.ListOfResults?>()
        private var isCorrect: Boolean? = null
        private var mCorrectAnswers = 0
        private var mIncorrectAnswers = 0
        fun getInstance(): ResultsFragment {
            if (instance == null) instance = ResultsFragment()
            return instance!!
        }
    }
}
