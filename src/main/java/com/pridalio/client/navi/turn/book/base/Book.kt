/*
 * Abstract Fork base with no members, typed by its data-binding class.
 */
package com.pridalio.client.navi.turn.book.base

import androidx.databinding.ViewDataBinding

import com.pridalio.client.navi.base.Fork

abstract class Book<T : ViewDataBinding> : Fork<T>() {

}
