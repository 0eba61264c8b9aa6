/*
 * Runs a three-option quiz: onCreate loads the questions for the test named in the intent from
 * SQLite, nextQuestion shows the question at index count, onClickOption marks one card, and the
 * next button records that choice through saveResults before moving on. All quiz state, including
 * the view binding, lives in the companion object, so it is shared by every instance and outlives
 * each activity; clear() must run before a new test is loaded. After the last question, the
 * recorded answers, questions and correct options go to ResultsFragment, and an interstitial ad is
 * shown.
 */
package com.melveno.anglais

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.MobileAds
import com.melveno.anglais.ads.InterstitialAdLoader
import com.melveno.anglais.ads.NativeAdLoader
import com.melveno.anglais.databinding.ActivityTestPlaceBinding
import com.melveno.anglais.fragments.ResultsFragment
import com.melveno.anglais.helpers.Objects
import com.melveno.anglais.helpers.SQLiteHelper

import java.util.ArrayList

class TestPlaceActivity : AppCompatActivity() {

    private var mInterstitialAd: InterstitialAdLoader? = null


    private var nativeAd: NativeAdLoader? = null
    /**
     * Releases the native ad loader that setupAds creates before the activity itself is torn down.
     */
    override fun onDestroy() {
        if (nativeAd != null) {
            nativeAd!!.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Must run after setContentView, because the native ad container is looked up in the inflated
     * layout.
     */
    private fun setupAds() {
        MobileAds.initialize(this)
        nativeAd = NativeAdLoader(this, findViewById(R.id.admob_ad_container))
        nativeAd!!.loadAdmobNativeAd()
        mInterstitialAd = InterstitialAdLoader(this)
        mInterstitialAd!!.loadAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        binding = ActivityTestPlaceBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setupAds()

        // Wipes answers, questions and the counter left in the companion object by any earlier
        // test, since those fields survive the previous activity.
        clear()

        TEST_NAME = intent.getStringExtra("TEST_NAME")

        allTestQuestions =
            SQLiteHelper(this).newInstance()?.getAllTest(TEST_NAME)
        QuestionsNUM = allTestQuestions?.size

        // Shows question index 0; if the loaded list is empty, get(0) throws and the activity
        // closes instead of showing a blank quiz.
        try {
            nextQuestion()
        } catch (ex: Exception) {
            finish()
            ex.printStackTrace()
        }

        binding?.nextBut?.setOnClickListener {
            // Ignores taps while no card is selected, so each recorded answer belongs to the
            // question on screen.
            if (!(binding?.cardView1?.isSelected == true || binding?.cardView2?.isSelected == true || binding?.cardView3?.isSelected == true)
            )
                return@setOnClickListener
            try {
                saveResults()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // count is incremented before the comparisons. With 5 questions, answering index 3
            // makes count 4, which equals 5 - 1, so the button turns into the results button and
            // index 4 is shown. Answering index 4 makes count 5, which falls through to the
            // results branch.
            if (++count == (QuestionsNUM ?: 0) - 1) {
                binding?.nextBut?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_library_books_black_24dp,
                    0
                )
                binding?.nextBut?.text = "عرض النتائج"
                nextQuestion()
            } else if (count < QuestionsNUM ?: 0) {
                nextQuestion()
            } else if (count == QuestionsNUM ?: 0) {
                // The three result lists are passed by reference to the fragment, which reads them
                // after this activity has filled them.
                val fragmentTransaction = supportFragmentManager?.beginTransaction()
                val resultsFragment = ResultsFragment.getInstance()
                resultsFragment.answers = Answers
                resultsFragment.questionNum = questionNum
                resultsFragment.correctAnswers = correctAnswers

                this.runOnUiThread {
                    mInterstitialAd?.show()
                }

                fragmentTransaction?.setCustomAnimations(
                    R.anim.enter_from_bottom, R.anim
                        .empty_anim
                )
                if (fragmentTransaction != null) {
                    if (resultsFragment == null) return@setOnClickListener
                    fragmentTransaction.replace(
                        R.id
                            .testPlaceFragmentFrame, resultsFragment, "resultsFragment"
                    )
                }
                fragmentTransaction?.commit()
            }
        }
    }

    /**
     * Appends to the three lists in step, so position i in each refers to the same answered
     * question; only the first selected card is counted, and clearCards keeps it to one.
     */
    private fun saveResults() {
        when {
            binding?.cardView1?.isSelected == true -> {
                Answers.add(allTestQuestions?.get(count)?.getFirst_option())
                questionNum.add(allTestQuestions?.get(count)?.getQuestion())

                correctAnswers.add(allTestQuestions?.get(count)?.getCorrect_option())
            }
            binding?.cardView2?.isSelected == true -> {
                Answers.add(allTestQuestions?.get(count)?.getSecond_option())
                questionNum.add(allTestQuestions?.get(count)?.getQuestion())

                correctAnswers.add(allTestQuestions?.get(count)?.getCorrect_option())
            }
            binding?.cardView3?.isSelected == true -> {
                Answers.add(allTestQuestions?.get(count)?.getThird_option())
                questionNum.add(allTestQuestions?.get(count)?.getQuestion())

                correctAnswers.add(allTestQuestions?.get(count)?.getCorrect_option())
            }
        }
    }

    private fun nextQuestion() {
        // The button stays disabled until onClickOption selects a card for this question.
        binding?.nextBut?.isEnabled = false
        clearCards()
        val questionNum = count + 1
        val allQuestionsNum = allTestQuestions?.size

        binding?.mQuestionNumber?.text =
            "Q: $questionNum / $allQuestionsNum"

        binding?.question?.text = allTestQuestions?.get(count)?.getQuestion()

        binding?.option1?.text = allTestQuestions?.get(count)?.getFirst_option()
        binding?.option2?.text = allTestQuestions?.get(count)?.getSecond_option()
        binding?.option3?.text = allTestQuestions?.get(count)?.getThird_option()

        // Uses the English font when the question contains any lowercase ASCII letter, and the
        // Arabic font otherwise. A question written only in capitals, such as "WHO", therefore
        // gets the Arabic font.
        if (allTestQuestions?.get(count)?.getQuestion()?.any { it in alphabet } == true)
            binding?.question?.typeface = Typeface.createFromAsset(
                this.assets, "fonts/en_font.ttf"
            )
        else
            binding?.question?.typeface = Typeface.createFromAsset(
                this.assets, "fonts/ar_font.ttf"
            )

    }

    /**
     * Restores every card to the unselected colour and clears the selected flags that saveResults
     * and the next button rely on.
     */
    private fun clearCards() {

        binding?.cardView1?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        binding?.cardView2?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        binding?.cardView3?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )

        binding?.cardView1?.isSelected = false
        binding?.cardView2?.isSelected = false
        binding?.cardView3?.isSelected = false
    }

    /**
     * The cast throws unless the clicked view is a CardView. Selecting a card first clears the
     * others, so only one option is ever marked.
     */
    fun onClickOption(view: View) {
        val cardView = view as CardView
        clearCards()
        binding?.nextBut?.isEnabled = true
        cardView.isSelected = true
        cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.selectedWhite))
    }

    private companion object {

        /**
         * Index of the current question in allTestQuestions; it also counts answered questions,
         * because nextQuestion reads it after each increment.
         */
        private var count = 0
        private var QuestionsNUM: Int? = null
        private var TEST_NAME: String? = null

        /**
         * Held in the companion object, so the binding set by the latest onCreate is shared by
         * every instance of this activity.
         */
        private var binding: ActivityTestPlaceBinding? = null

        private const val alphabet = "abcdefghijklmnopqrstuvwxyz"

        private val questionNum = ArrayList<String?>()

        private val Answers = ArrayList<String?>()

        private val correctAnswers = ArrayList<String?>()

        private var allTestQuestions: ArrayList<Objects.AllTestInfo>? = ArrayList()

        fun clear() {
            questionNum.clear()
            Answers.clear()
            correctAnswers.clear()
            allTestQuestions?.clear()
            count = 0
            QuestionsNUM = null
            TEST_NAME = null
        }
    }

}
