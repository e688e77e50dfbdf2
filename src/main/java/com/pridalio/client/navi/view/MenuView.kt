/*
 * Inflates the tab_menu layout into this view, wires four menu buttons to this class's click
 * handler, and turns each click into the matching ActionListener callback. The host sets the
 * receiver with setActionListener, and accept switches all four buttons' clickability together. A
 * click that arrives while no listener is set is dropped.
 */
package com.pridalio.client.navi.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanvarix.helper.library.inflate
import com.pridalio.client.R

class MenuView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayoutCompat(context, attrs, defStyleAttr), View.OnClickListener {

    private var actionListener: ActionListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        this.inflate(R.layout.tab_menu, this, true)
    }

    /**
     * Click wiring happens here, and Android calls this method after the view itself is inflated
     * from XML. Until then the buttons have no click listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.menu_tops).setOnClickListener(this)
        findViewById<View>(R.id.menu_undo).setOnClickListener(this)
        findViewById<View>(R.id.menu_sort).setOnClickListener(this)
        findViewById<View>(R.id.menu_move).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Every branch checks for a listener first, so clicks before setActionListener, or
            // after it is given null, do nothing.
            R.id.menu_tops -> if (null != actionListener) actionListener!!.onTops()
            R.id.menu_undo -> if (null != actionListener) actionListener!!.onUndo()
            R.id.menu_sort -> if (null != actionListener) actionListener!!.onSort()
            R.id.menu_move -> if (null != actionListener) actionListener!!.onMove()
        }
    }

    interface ActionListener {
        fun onTops()

        fun onUndo()

        fun onSort()

        fun onMove()
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * With mark false the four buttons no longer perform clicks, so onClick gets nothing from them
     * until accept(true). Each call looks the buttons up again by id.
     */
    fun accept(mark: Boolean) {
        findViewById<View>(R.id.menu_tops).isClickable = mark
        findViewById<View>(R.id.menu_undo).isClickable = mark
        findViewById<View>(R.id.menu_sort).isClickable = mark
        findViewById<View>(R.id.menu_move).isClickable = mark
    }
}
