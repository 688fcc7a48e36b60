/*
 * Builds display strings: it joins non-empty pieces with a delimiter, and it marks substrings or
 * index ranges as raised, shrunk superscripts, optionally coloured. Each superscript pairs a
 * SuperscriptSpanAdjusted that lifts the text with a RelativeSizeSpan of the same proportion that
 * shrinks it, on a new SpannableStringBuilder copy of the input.
 */
package lv.cytavel.elektrum.client.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

/**
 * Utilities for drawing and texts
 */
internal class TextUtil private constructor() { // private constructor to disable creating instances of this class
    /**
     * Constructing an instance always throws, so the class serves only as a holder for its
     * companion functions.
     */
    init {
        throw AssertionError()
    }

    companion object {

        /**
         * Joins strings by delimiter excluding empty/null values
         */
        fun join(delimiter: String?, vararg texts: String?): String {
            val result = StringBuilder()
            for (str in texts) {
                // Null and empty entries are skipped, and the delimiter goes only between kept
                // entries: (", ", "a", null, "", "b") gives "a, b"; a null delimiter is appended
                // as the text null.
                if (str != null && str.isNotEmpty()) {
                    if (result.isNotEmpty()) {
                        result.append(delimiter)
                    }
                    result.append(str)
                }
            }
            return result.toString()
        }

        /**
         * Creates spannable text with superscript for given string list
         */
        fun superscript(text: String, proportion: Float, vararg parts: String): Spannable {
            val spannable: Spannable = SpannableStringBuilder(text)
            for (item in parts) {
                // Every occurrence is marked, overlapping ones included, because the search
                // resumes one character after the last match start: part "aa" in "aaa" is marked
                // at 0..2 and at 1..3.
                var startIndex = spannable.indexOf(item)
                while (startIndex != -1) {
                    val endIndex = startIndex + item.length
                    // Exclusive-exclusive spans do not grow over text later inserted at either
                    // edge.
                    spannable.setSpan(SuperscriptSpanAdjusted(proportion, item),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(RelativeSizeSpan(proportion),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    startIndex = spannable.indexOf(item, startIndex + 1)
                }
            }
            return spannable
        }

        /**
         * Creates spannable text with superscript for given string list.
         * Adds color to the same strings which is used for the superscript.
         */
        fun superscript(text: String, proportion: Float, color: Int, vararg parts: String): Spannable {
            val spannable: Spannable = SpannableStringBuilder(text)
            for (item in parts) {
                var startIndex = spannable.indexOf(item)
                while (startIndex != -1) {
                    val endIndex = startIndex + item.length
                    spannable.setSpan(SuperscriptSpanAdjusted(proportion, item),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(RelativeSizeSpan(proportion),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The colour covers exactly the same occurrence as the superscript.
                    spannable.setSpan(ForegroundColorSpan(color),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    startIndex = spannable.indexOf(item, startIndex + 1)
                }
            }
            return spannable
        }

        /**
         * Creates spannable text with superscript for given index ranges
         */
        fun superscript(text: String, proportion: Float, vararg ranges: IntRange): Spannable {
            val spannable: Spannable = SpannableStringBuilder(text)
            for (range in ranges) {
                val startIndex = range.first
                // range.last is used as the exclusive end, so 0..2 marks only indices 0 and 1;
                // ranges that start below zero or end past the text are skipped silently.
                val endIndex = range.last
                if (startIndex >= 0 && endIndex <= spannable.length) {
                    spannable.setSpan(SuperscriptSpanAdjusted(proportion, text.substring(startIndex, endIndex)),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(RelativeSizeSpan(proportion),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }

    }
}
