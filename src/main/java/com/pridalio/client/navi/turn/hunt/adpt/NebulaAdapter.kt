/*
 * Feeds REC0100 words to a PlanetAdapter and builds one PlanetView per position. setData replaces
 * the list, and getCount caps how much of it is shown. getView picks star color, tag text and
 * match percentage from the position alone, never from the word's content.
 */
package com.pridalio.client.navi.turn.hunt.adpt

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.lanvarix.star.library.adpt.PlanetAdapter
import com.lanvarix.star.library.help.SizeUtils
import com.lanvarix.star.library.view.PlanetView
import com.pridalio.client.bean.REC.REC0100

import kotlin.math.min

class NebulaAdapter : PlanetAdapter() {

    private var words: List<REC0100> = ArrayList()

    fun setData(data: List<REC0100>) {
        words = data
    }

    override fun getCount(): Int {
        // Only the first 30 words are shown; with 45 words the count is 30, and an empty list
        // gives 0.
        return min(30, words.size)
    }

    override fun getItem(position: Int): Any {
        return words[position]
    }

    override fun getView(context: Context?, position: Int, parent: ViewGroup?): View {
        val bean = getItem(position) as REC0100
        val planet = PlanetView(context)
        planet.sign = bean.value
        var color = 0xC1F1F2
        var tagName = "描述"
        // Odd positions keep 0xC1F1F2 and even ones switch to 0xFBD8D8 before the tag rules below
        // run.
        if (position % 2 == 0) {
            color = 0xFBD8D8
        }
        // The first rule that matches wins. Position 36 fits both %12 and %18 but takes the %12
        // branch, 40 fails %12 and takes %20, and 0 takes %12.
        if (position % 12 == 0) {
            color = 0xFFFFFF
            tagName = "最活跃"
        } else if (position % 20 == 0) {
            color = 0x58B4AC
            tagName = "最匹配"
        } else if (position % 33 == 0) {
            color = 0x9485D8
            tagName = "最新人"
        } else if (position % 18 == 0) {
            tagName = "最闪耀"
        }
        planet.starColor = color
        planet.setHasShadow(true)
        // The match label is twice the position, so position 7 shows "14%" and position 29 shows
        // "58%".
        planet.setMatch("${position * 2}%", tagName)
        planet.matchColor = color

        // These sizes are given in dp and converted to pixels for the device density, so planets
        // keep the same physical size on every screen.
        val width: Int = SizeUtils.dp2px(context, 50f)
        val height: Int = SizeUtils.dp2px(context, 85f)
        val top: Int = SizeUtils.dp2px(context, 20f)
        val params = ViewGroup.LayoutParams(width, height)
        planet.setPadding(0, top, 0, 0)
        planet.layoutParams = params
        return planet
    }

    override fun getPopularity(position: Int): Int {
        // Popularity cycles 0, 1, 2 as the position grows.
        return position % 3
    }

    override fun onThemeColorChanged(view: View?, themeColor: Int) {}

}
