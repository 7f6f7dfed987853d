/*
 * Builds a bottom dialog that shows the current short drama from the SkitVideoImpl singleton: its
 * cover, name, episode count, tags, playback speeds and episode list. The init block binds the
 * layout, wires the close and details buttons and connects the three adapters. It then fills them
 * and marks the episode now playing. A click on an episode or a speed changes the adapter's
 * selected flags and passes the choice back to SkitVideoImpl, so the player and this dialog read
 * the same LiveData state.
 */
package app.dialog.anthology

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import app.skit.utils.AccountHelper
import app.skit.utils.SkitVideoImpl
import image.loadImage
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.FragmentVideoAnthologyBinding
import com.app.skit.modules.classify.proj.adapter.VideoTagListAdapter
import com.app.skit.modules.main.video.play.anthology.adapter.VideoAnthologyAdapter
import com.app.skit.modules.main.video.play.anthology.adapter.VideoSpeedAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.pepper.common.base.dialog.base.BaseDialog

/**
 * 选集底部 Dialog
 */
class VideoAnthologyBottomDialog {
    /**
     * The sketch is read once, when the builder is created, so a drama change made afterwards does
     * not show in an open dialog.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /* 视频短剧 */
        private val sketchModel: SketchModel? = SkitVideoImpl.getInstance()?.getSketch()

        /* 标签适配器 */
        private val tagListAdapter by lazy(TagListAdapterFactory)

        /* 倍速适配器 */
        private val speedAdapter by lazy(SpeedAdapterFactory)

        /* 选集适配器 */
        private val anthologyAdapter by lazy(AnthologyAdapterFactory)

        /* 视图 Binding */
        lateinit var dataBinding: FragmentVideoAnthologyBinding

        /**
         * Binding must be assigned before the setup functions run, because each of them reads
         * dataBinding.
         */
        init {
            setContentView(R.layout.fragment_video_anthology)

            // If there is no content view, nothing is bound, wired or filled; the dialog is still
            // made cancelable and placed at the bottom.
            getContentView()?.let {
                dataBinding = FragmentVideoAnthologyBinding.bind(it)
                dataBinding.btnClose.setOnClickListener { dismiss() }
                dataBinding.rllDetailsButton.setOnClickListener {
                    // With no sketch, the details button only ignores the click and keeps the
                    // dialog open.
                    sketchModel?.let { model ->
                        AccountHelper.openTheater(
                            context = context,
                            id = model.id,
                        )
                        dismiss()
                    }
                }

                /* 视图基础设置 */
                setupTagList()
                setupSpeed()
                setupAnthology()

                sketchModel?.let {
                    dataBinding.rivVideoAvatar.loadImage(
                        url = it.cover ?: "",
                        context = context,
                    )

                    /* 标签列表 */
                    tagListAdapter.submitList(list = it.tagList)

                    /* 取非广告的 */
                    val list = it.anthologyList
                        .filter { model -> model.adsList == null }
                        .toList()

                    // Entries with a non-null adsList are dropped, so adapter positions can differ
                    // from anthologyList positions. For example, five entries with the third an ad
                    // become four items, and the old fourth entry sits at position 2.
                    anthologyAdapter.submitList(list = list)

                    dataBinding.tvName.text = it.name
                    dataBinding.tvNumber.text = "共（${it.number}）集"

                    // The playing episode is matched by id, so the flags stay right even though ad
                    // entries are missing from the list. If no episode is playing, every item
                    // keeps whatever flag it already had.
                    SkitVideoImpl.getInstance()?.getAnthologyLiveData()?.value?.let { model ->
                        val list = anthologyAdapter.items
                        list.forEach { anthology ->
                            anthology.selected = anthology.id == model.id
                            anthologyAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            setCancelable(true)
            setGravity(Gravity.BOTTOM)
        }

        /**
         * 选集项点击
         */
        private fun onAnthologyItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val model = anthologyAdapter.getItem(position = position)
            // A tap on the episode that is already selected does nothing and leaves the dialog
            // open.
            if (null != model && !model.selected) {
                val list = anthologyAdapter.items
                list.forEach { anthology ->
                    anthology.selected = anthology.id == model.id
                }
                anthologyAdapter.notifyDataSetChanged()
                // The flags are updated before the selection goes out, so the list shows the new
                // episode even though the dialog closes next.
                SkitVideoImpl.getInstance()?.onAnthologySelected(model)
                dismiss()
            }
        }

        /**
         * 倍速项点击
         */
        private fun onSpeedItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val model = speedAdapter.getItem(position = position)
            val speedModel = SkitVideoImpl.getInstance()?.getSpeedLiveData()?.value
            // The click is ignored if the item is already marked or if its value equals the speed
            // now in LiveData. For example, with 1.0 playing, a tap on 1.0 changes nothing, while
            // a tap on 1.5 moves the mark and applies it. The dialog stays open in both cases.
            if (null != model && !model.selected && model.value != speedModel?.value) {
                val list = speedAdapter.items
                list.forEach { data ->
                    data.selected = data.value == model.value
                }
                speedAdapter.notifyDataSetChanged()
                SkitVideoImpl.getInstance()?.selectSpeed(speed = model)
            }
        }

        /**
         * 配置标签列表
         */
        private fun setupTagList() {
            dataBinding.rvTags.adapter = tagListAdapter
        }

        /**
         * 配置选集列表
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun setupAnthology() {
            dataBinding.rvAnthology.adapter = anthologyAdapter
            // The anonymous function only forwards to onAnthologyItemClick, so the click logic
            // stays in one method.
            anthologyAdapter.setOnItemClickListener(listener =
            fun(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) = onAnthologyItemClick(
                adapter = adapter,
                view = view,
                position = position,
            ))
        }

        /**
         * 配置倍速列表
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun setupSpeed() {
            val listener = fun(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) = onSpeedItemClick(
                adapter = adapter,
                view = view,
                position = position,
            )
            dataBinding.rvSpeed.adapter = speedAdapter

            // Each speed entry is marked selected only when its value equals the current LiveData
            // speed, so at most the matching entries start highlighted.
            val list = VideoSpeedModel.dataList()
            list.forEach { data ->
                val model = SkitVideoImpl.getInstance()?.getSpeedLiveData()?.value
                data.selected = model?.value == data.value
            }
            speedAdapter.submitList(list)
            speedAdapter.setOnItemClickListener(listener = listener)
        }

        /**
         * [Lambda] 选集适配器
         */
        private object AnthologyAdapterFactory : Function0<VideoAnthologyAdapter> {
            /**
             * Called once by lazy on first use of anthologyAdapter, so each builder has its own
             * adapter.
             */
            override fun invoke(): VideoAnthologyAdapter {
                return VideoAnthologyAdapter()
            }
        }

        /**
         * [Lambda] 标签列表适配器
         */
        private object TagListAdapterFactory : Function0<VideoTagListAdapter> {
            /**
             * Called once by lazy when setupTagList first reads tagListAdapter.
             */
            override fun invoke(): VideoTagListAdapter {
                return VideoTagListAdapter()
            }
        }

        /**
         * [Lambda] 倍速适配器
         */
        private object SpeedAdapterFactory : Function0<VideoSpeedAdapter> {
            /**
             * Called once by lazy when setupSpeed first reads speedAdapter.
             */
            override fun invoke(): VideoSpeedAdapter {
                return VideoSpeedAdapter()
            }
        }
    }
}
