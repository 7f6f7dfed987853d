/*
 * Limits the text to two lines at first. Each click flips the status between contracted and
 * expanded, lifts or restores the line limit to match, and then passes the new status to the one
 * stored listener. setContent shows an empty string for null.
 */
package com.app.skit.widgets.expandable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import model.ExpandStatus

/**
 * 可展开文本：收起时最多显示 [collapsedLines] 行，点击在展开与收起之间切换并通知监听
 */
class ExpandableTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private val collapsedLines = 2
    private var status = ExpandStatus.STATUS_CONTRACT
    private var listener: ((ExpandStatus) -> Unit)? = null

    init {
        maxLines = collapsedLines
        setOnClickListener {
            status = if (status == ExpandStatus.STATUS_CONTRACT) ExpandStatus.STATUS_EXPAND else ExpandStatus.STATUS_CONTRACT
            // Int.MAX_VALUE removes the line limit, so expanded text shows every line.
            maxLines = if (status == ExpandStatus.STATUS_EXPAND) Int.MAX_VALUE else collapsedLines
            listener?.invoke(status)
        }
    }

    fun setContent(content: String?) {
        text = content ?: ""
    }

    fun setExpandOrContractClickListener(listener: (ExpandStatus) -> Unit) {
        this.listener = listener
    }
}
