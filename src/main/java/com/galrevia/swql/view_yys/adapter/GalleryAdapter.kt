/*
 * Pages a list of beans three at a time and marks one page as selected. Each real page is inflated
 * from item_gallery and kept in buffView under its adapter position; a click selects that position
 * before calling onItemClick, and selectItem restyles every kept view.
 */
package com.galrevia.swql.view_yys.adapter

import android.os.Build
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import kotlinx.android.synthetic.main.item_gallery.view.v_root

class GalleryAdapter(mData: List<BaseBean>) : PagerAdapter() {
    var mData = mData
    var onItemClick: (view: View, position: Int) -> Unit = { _, _ -> }

    override fun isViewFromObject(p0: View, p1: Any): Boolean
            = p0 == p1

    /**
     * Adds one blank page at each end; with four beans count is 6, positions 0 and 5 are blank,
     * and the beans sit at positions 1 to 4.
     */
    override fun getCount(): Int = mData.size + 2

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    val buffView = HashMap<Int, View>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (position == 0 || position == count - 1) {
            val view = View(container.context)
            container.addView(view)
            return view
        }

        val view: View = LayoutInflater.from(container.context)
                .inflate(R.layout.item_gallery, null, false)

        container.addView(view)
        buffView.put(position, view)

        view.setOnClickListener {
            selectItem(position)
            onItemClick.invoke(it, position)
        }
        return view
    }

    /**
     * Three pages fit across, so the blank end pages let the first and last bean reach the middle
     * slot.
     */
    override fun getPageWidth(position: Int): Float = 1f / 3f

    /**
     * 选定一项
     */
    fun selectItem(index: Int) {
        // index is an adapter position matched against buffView keys; the match gets 3dp elevation
        // on Lollipop and later and is disabled, while the others are enabled with no elevation.
        buffView.forEach { (k, v) ->
            val root = (v as ViewGroup).v_root
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                root.elevation = if (index == k) SizeUtils.dp2px(3f).toFloat() else 0f
            }
            root.isEnabled = index != k
        }
    }

}
