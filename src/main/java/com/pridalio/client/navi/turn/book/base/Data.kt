/*
 * Abstract Fork base that lazily gets a BookModel through vita with a Multiple owner and, once
 * created, calls the subclass's onBooksDatumChange each time that model's events deliver a
 * positive value.
 */
package com.pridalio.client.navi.turn.book.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.model.BookModel
import com.pridalio.client.navi.base.Fork

/**
 * 书籍数据发生变化时回调 onBooksDatumChange
 */
abstract class Data<T : ViewDataBinding> : Fork<T>() {

    abstract fun onBooksDatumChange()

    val mBookModel by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<BookModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the observer owner here, and values of zero or below are dropped without
        // calling onBooksDatumChange.
        mBookModel.observeEvents(this) { datum: Long ->
            if (datum > 0) {
                onBooksDatumChange()
            }
        }
    }

}
