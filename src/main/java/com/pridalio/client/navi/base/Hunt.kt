/*
 * Abstract Fork subtype adding nothing; any behaviour comes from Fork or subclasses.
 */
package com.pridalio.client.navi.base

import androidx.databinding.ViewDataBinding

abstract class Hunt<T : ViewDataBinding> : Fork<T>() {

}
