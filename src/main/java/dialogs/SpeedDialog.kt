/*
 * A bottom dialog that lists the speeds from VideoSpeedModel.dataList and marks the current one.
 * Tapping an unmarked speed passes it to callback and dismisses the dialog; tapping the marked one
 * does nothing.
 */
package dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.LayoutDialogVideoSpeedBinding
import com.app.skit.modules.main.video.play.anthology.adapter.VideoSpeedAdapter
import com.pepper.common.base.dialog.base.BaseDialog

/**
 * 倍速选择弹窗：标出当前倍速，选中其它倍速时交给 callback 并关闭
 */
class SpeedDialog {
    @SuppressLint("NotifyDataSetChanged")
    class Builder(
        context: Context,
        current: VideoSpeedModel?,
        private val callback: (VideoSpeedModel) -> Unit
    ) : BaseDialog.Builder<Builder>(context) {
        val speedAdapter = VideoSpeedAdapter()

        init {
            setContentView(R.layout.layout_dialog_video_speed)
            getContentView()?.let {
                val dataBinding = LayoutDialogVideoSpeedBinding.bind(it)
                dataBinding.rvSpeed.adapter = speedAdapter
                val list = VideoSpeedModel.dataList()
                // With no current speed, 1.0 counts as current, so a null current marks the 1.0
                // entry. Float equality means only an exact value gets marked.
                list.forEach { data -> data.selected = data.value == (current?.value ?: 1.0f) }
                speedAdapter.submitList(list)
                speedAdapter.setOnItemClickListener { _, _, position ->
                    val model = speedAdapter.getItem(position)
                    if (model != null && !model.selected) {
                        callback(model)
                        dismiss()
                    }
                }
            }
            // A non-zero gravity also makes the base builder stretch the window to full width.
            setGravity(Gravity.BOTTOM)
        }
    }
}
