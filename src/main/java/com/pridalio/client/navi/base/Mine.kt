/*
 * Abstract Fork subtype with an empty body; subclasses supply all extra behaviour.
 */
package com.pridalio.client.navi.base

import androidx.databinding.ViewDataBinding

abstract class Mine<T : ViewDataBinding> : Fork<T>() {

}
