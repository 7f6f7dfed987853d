// Stand-in for MagicIndicator's navigator adapter (library not served): the count of titles,
// the indicator view and the title view of each index.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getIndicator(context: Context): IPagerIndicator

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
}
