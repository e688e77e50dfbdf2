/*
 * Supplies the navigator with four tabs. TAGS gives each label, and onCreateFragment builds the
 * page at the same index.
 */
package com.pridalio.client.navi.adpt

import androidx.fragment.app.Fragment

import com.lanvarix.navigator.library.NavigatorPort
import com.pridalio.client.navi.turn.book.frgm.BookFragment
import com.pridalio.client.navi.turn.home.frgm.HomeFragment
import com.pridalio.client.navi.turn.hunt.frgm.HuntFragment
import com.pridalio.client.navi.turn.mine.frgm.MineFragment

class NavigatorAdapter : NavigatorPort {

    companion object {
        /**
         * Index order here must match the when branches in onCreateFragment, and getCount is taken
         * from this array's size.
         */
        private val TAGS = arrayOf(
                "首页",
                "搜索",
                "书架",
                "我的"
        )
    }

    override fun getCount(): Int {
        return TAGS.size
    }

    override fun getTag(position: Int): String {
        return TAGS[position]
    }

    /**
     * Positions outside 0 to 3 yield null; each call builds a fresh fragment instance.
     */
    override fun onCreateFragment(position: Int): Fragment? {
        return when (position) {
            0 -> HomeFragment.instance()
            1 -> HuntFragment.instance()
            2 -> BookFragment.instance()
            3 -> MineFragment.instance()
            else -> null
        }
    }

}
