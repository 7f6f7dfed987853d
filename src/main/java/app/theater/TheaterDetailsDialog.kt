/*
 * Builds a bottom-anchored dialog for the series held by SkitVideoImpl, showing its cover, title,
 * episode count, a star button and an episode list split into tabbed sections. All wiring happens
 * once in the Builder's init: the layout is bound, the sketch is fetched, then the tab navigator
 * and list adapter are created and pointed at the section holding currentEpisode. Tab clicks swap
 * the adapter's list, and an episode click hands the chosen VideoAnthologyModel to callback and
 * closes the dialog. The star button only reports the sketch to onStar, so the caller refreshes
 * its look through updateStarButton.
 */
package app.theater

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import app.skit.utils.AccountHelper
import app.skit.utils.SkitVideoImpl
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.LayoutBottomDialogTheaterDetailsBinding
import com.app.skit.widgets.PagerTitleView
import com.app.skit.widgets.dialog.TheaterEpisodeListAdapter
import com.pepper.common.base.dialog.base.BaseDialog
import image.loadImage
import indicators.TabLineIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import ext.clickThrottle

class TheaterDetailsDialog {
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
        currentEpisode: Int = 1,
        private val onStar: ((SketchModel) -> Unit)? = null,
        private val callback: ((VideoAnthologyModel) -> Unit)? = null
    ) : BaseDialog.Builder<Builder>(context) {
        /**
         * Set in init only when the content view exists; updateStarButton reads it, so the binding
         * must be done before that method runs.
         */
        private lateinit var dataBinding: LayoutBottomDialogTheaterDetailsBinding

        init {
            setContentView(R.layout.layout_bottom_dialog_theater_details)
            getContentView()?.also { view ->
                dataBinding = LayoutBottomDialogTheaterDetailsBinding.bind(view)

                // When no sketch is available, nothing below runs: the dialog still opens at the
                // bottom, but no data is shown and no listeners are set.
                val data = SkitVideoImpl.getInstance()?.getSketch()

                data?.also { data ->
                    dataBinding.btnStar.clickThrottle(500, false) {
                        onStar?.invoke(data)
                    }

                    // The cover and the info block both open the same theater page for this
                    // sketch's id.
                    dataBinding.rivVideoAvatar.clickThrottle(500, false) {
                        AccountHelper.openTheater(context, data.id)
                    }

                    dataBinding.llVideoInfo.clickThrottle(500, false) {
                        AccountHelper.openTheater(context, data.id)
                    }

                    updateStarButton(data.isLike)
                    dataBinding.rivVideoAvatar.loadImage(view.context, data.cover ?: "")
                    dataBinding.tvTitle.text = data.name
                    dataBinding.tvSub.text = "共" + data.number + "集"
                    // Sections come from the sketch with currentEpisode passed in; each has a
                    // start and end episode, a title and its own episode list.
                    val sectionList = data.getSectionList(currentEpisode)
                    // Select the tab whose range contains the current episode
                    var currentTabIndex = 0
                    // If ranges overlap, the last matching section wins, and if none match, the
                    // first tab stays selected; e.g. sections 1–30 and 31–60 with episode 45 give
                    // index 1.
                    for (section in sectionList) {
                        if (currentEpisode >= section.start && currentEpisode <= section.end) {
                            currentTabIndex = sectionList.indexOf(section)
                        }
                    }

                    val adapter = TheaterEpisodeListAdapter()
                    dataBinding.indicator.setNavigator(CommonNavigator(view.context).apply {
                        setAdjustMode(false)
                        setAdapter(object : CommonNavigatorAdapter() {
                            override fun getCount(): Int {
                                return sectionList.size
                            }

                            override fun getIndicator(context: Context): IPagerIndicator {
                                return TabLineIndicator(context).apply {
                                    this.mode = 2
                                    this.lineHeight = 0f
                                }
                            }

                            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                                return PagerTitleView(context).apply {
                                    this.text = sectionList[index].title
                                    this.selectedTextSize = 14f
                                    this.normalTextSize = 14f
                                    this.selectedColor = Color.parseColor("#010101")
                                    this.normalColor = Color.parseColor("#8C8C8C")
                                    // Each tab click moves the indicator highlight and replaces
                                    // the list contents itself, since nothing else in this dialog
                                    // moves the indicator.
                                    this.setOnClickListener {
                                        Log.e("TheaterDetails", "index: $index")
                                        currentTabIndex = index
                                        dataBinding.indicator.onPageSelected(currentTabIndex)
                                        adapter.submitList(sectionList[currentTabIndex].dataList)
                                    }
                                }
                            }
                        })
                    })

                    // The first selection is applied after the navigator is set, so the chosen tab
                    // is highlighted and its episodes show on open; this expects at least one
                    // section.
                    dataBinding.indicator.onPageSelected(currentTabIndex)
                    adapter.submitList(sectionList[currentTabIndex].dataList)
                    dataBinding.rvList.setAdapter(adapter)
                    // A null item at the position is ignored; otherwise the episode goes to
                    // callback before the dialog is dismissed.
                    adapter.setOnItemClickListener { _, _, position ->
                        adapter.getItem(position)?.also {
                            callback?.invoke(it)
                            dismiss()
                        }
                    }
                }
            }

            // Applied whether or not sketch data was bound.
            setGravity(Gravity.BOTTOM)
        }

        /**
         * The dialog itself never calls this after init, so callers use it to show the outcome of
         * onStar.
         */
        fun updateStarButton(isStar: Boolean) {
            if (isStar) {
                dataBinding.btnStar.text = "已追剧"
                dataBinding.btnStar.setBackgroundResource(R.drawable.bg_btn_star_on)
            } else {
                dataBinding.btnStar.text = "追剧"
                dataBinding.btnStar.setBackgroundResource(R.drawable.bg_btn_star_off)
            }
        }
    }
}
