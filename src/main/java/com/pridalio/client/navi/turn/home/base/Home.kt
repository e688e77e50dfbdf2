/*
 * Abstract base that adds nothing to Fork for its binding type.
 */
package com.pridalio.client.navi.turn.home.base

import androidx.databinding.ViewDataBinding

import com.pridalio.client.navi.base.Fork

abstract class Home<T : ViewDataBinding> : Fork<T>()
