/*
 * Abstract base that puts hunt-section fragments on Fork with a binding type.
 */
package com.pridalio.client.navi.turn.hunt.base

import androidx.databinding.ViewDataBinding

import com.pridalio.client.navi.base.Fork

abstract class Hunt<T : ViewDataBinding> : Fork<T>() {
}
