/*
 * Plain value holders for tests, question results, categories and titled fragments, each nested
 * inside Objects so callers build them as Objects.AllTestInfo(...) and so on. Every field is
 * private and read back only through hand-written getters. Being data classes, they compare and
 * print by all constructor fields.
 */
package com.melveno.anglais.helpers

import androidx.fragment.app.Fragment

class Objects {

    /**
     * One multiple-choice question with three options. Every value is nullable, so callers must
     * handle a missing question or option.
     */
    data class AllTestInfo (
        private val question: String?,
        private val first_option: String?,
        private val second_option: String?,
        private val third_option: String?,
        private val correct_option: String?,
    ) {
        fun getQuestion(): String? {
            return question
        }
        fun getFirst_option(): String? {
            return first_option
        }
        fun getSecond_option(): String? {
            return second_option
        }
        fun getThird_option(): String? {
            return third_option
        }
        /**
         * The correct option is kept as a separate string; nothing here checks that it equals one
         * of the three options.
         */
        fun getCorrect_option (): String?{
            return correct_option
        }

    }

    data class TestArrayList(
        private val TestName: String
    ){
        fun getTestName(): String {
            return TestName
        }

    }

    /**
     * One answered question. Because correct is Boolean?, null is a third state apart from false,
     * and the two counts are strings rather than numbers.
     */
    data class ListOfResults(
        private val question: String?,
        private val answer: String?,
        private val correctAnswer: String?,
        private val correct: Boolean?,
        private val correctNum: String?,
        private val incorrectNum: String?
    ) {
        fun getQuestion () : String? {
            return question
        }
        fun getAnswer () : String? {
            return answer
        }
        fun getCorrectAnswer () : String? {
            return correctAnswer
        }
        fun getCorrect () : Boolean? {
            return correct
        }
        fun getCorrectNum () : String? {
            return correctNum
        }
        fun getIncorrectNum () : String? {
            return incorrectNum
        }
    }

    data class CategoriesArrayList (
        private val categoryName: String?,
        private val arTranslate: String?,
        private val enTranslate: String?
    ) {
        fun getCategoryName(): String? {
            return categoryName
        }
        fun getArTranslate(): String? {
            return arTranslate
        }
        fun getEnTranslate(): String? {
            return enTranslate
        }

    }

    /**
     * Pairs a Fragment with its title; equality between two instances also compares the held
     * Fragment objects.
     */
    data class FragmentRepr(
        private val fragment: Fragment?,
        private val title: String?
    ) {

        fun getFragment (): Fragment? {
            return fragment
        }
        fun getTitle (): String? {
            return title
        }
    }
}
