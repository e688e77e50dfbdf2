/*
 * Abstract Fork subtype with no members of its own; subclasses inherit Fork unchanged.
 */
package com.pridalio.client.navi.base

import androidx.databinding.ViewDataBinding

abstract class Home<T : ViewDataBinding> : Fork<T>() {

}
