package listener

import com.app.skit.data.models.AdsItem

/**
 * What a list's own ad row reports: a shown ad and a clicked ad.
 */
interface OnItemActionListener {
    fun onAdClick(data: AdsItem)

    fun onAdShow(data: AdsItem)
}
