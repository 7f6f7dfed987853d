/*
 * Builds a dialog with a search field, a close button and a submit button; submit passes the
 * field's text to callback, and close only dismisses.
 */
package app.theater

import android.content.Context
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogSearchTheaterBinding
import com.pepper.common.base.dialog.base.BaseDialog

class TheaterSearchDialog {
    class Builder(
        context: Context,
        private val callback: ((String) -> Unit)? = null
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var dataBinding: LayoutDialogSearchTheaterBinding

        init {
            setContentView(R.layout.layout_dialog_search_theater)
            getContentView()?.also {
                dataBinding = LayoutDialogSearchTheaterBinding.bind(it)

                dataBinding.btnClose.setOnClickListener {
                    dismiss()
                }

                dataBinding.btnSubmit.setOnClickListener {
                    // The text is passed as typed, possibly empty; the dialog stays open, so
                    // callback must dismiss it if needed.
                    callback?.invoke(dataBinding.etSearch.text.toString())
                }
            }
        }
    }
}
