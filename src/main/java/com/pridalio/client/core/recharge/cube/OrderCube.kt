/*
 * Wraps one order-building request in a Frame-based screen. The companion instance() stores the
 * INV0100 params and an OrderListener, and once the view exists, onViewCreated passes the params
 * to OrderBuilder.build. Whichever builder callback fires, the frame first dismisses itself and
 * then forwards the OrderResult or error string to the listener, so the screen lasts for only one
 * request. Params and listener must both be set before the view is created; otherwise the frame
 * closes without building anything.
 */
package com.pridalio.client.core.recharge.cube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lanvarix.frame.library.Frame
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0100
import com.pridalio.client.core.recharge.order.OrderBuilder
import com.pridalio.client.core.recharge.order.OrderResult
import com.pridalio.client.databinding.CubeOrderBinding

class OrderCube : Frame() {

    private lateinit var mParams: INV0100
    private lateinit var binding: CubeOrderBinding
    lateinit var mListener: OrderListener

    /**
     * Returns this so setters can be chained; instance() uses these setters instead of constructor
     * arguments.
     */
    fun setParams(params: INV0100): OrderCube {
        mParams = params
        return this
    }

    fun setOrderListener(listener: OrderListener): OrderCube {
        mListener = listener
        return this
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cube_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A system-recreated instance has no params or listener; close it instead.
        if (!::mParams.isInitialized || !::mListener.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        init()
    }

    private fun init() {
        process()
    }

    private fun process() {
        // Success and failure both end the frame before the listener runs.
        OrderBuilder.build(mParams, object : OrderBuilder.IBuilder {
            override fun onOrderBuildSuccess(result: OrderResult) {
                dismissAllowingStateLoss()
                mListener.onSuccess(result)
            }

            override fun onOrderBuildFailure(error: String) {
                dismissAllowingStateLoss()
                mListener.onFailure(error)
            }
        })
    }

    companion object {
        fun instance(params: INV0100, listener: OrderListener): OrderCube {
            val cube = OrderCube()
            cube.setParams(params)
            cube.setOrderListener(listener)
            cube.isCancel = false
            return cube
        }
    }

    interface OrderListener {
        fun onFailure(error: String?)
        fun onSuccess(result: OrderResult?)
    }
}
