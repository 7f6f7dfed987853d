// Stand-in for the drake spannable library (not served): appends text carrying a span.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.addSpan(text: CharSequence, what: Any): CharSequence =
    SpannableStringBuilder(this).append(text, what, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
