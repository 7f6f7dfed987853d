// Stand-in for MagicIndicator's indicator type (library not served): a view drawn under the
// selected title, told where that title lies (left and right, in pixels).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerIndicator {
    fun onPageSelected(index: Int, left: Int, right: Int)
}
