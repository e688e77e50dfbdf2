package com.lanvarix.vita.library

import androidx.lifecycle.LifecycleOwner

/**
 * Whose lifetime a view model follows: one owner alone (Single), every owner that asks for the
 * same class while one of them lives (Multiple), or the application (None).
 */
sealed class VitaOwner {

    class Single(val lifecycleOwner: LifecycleOwner) : VitaOwner()

    class Multiple(val lifecycleOwner: LifecycleOwner) : VitaOwner()

    object None : VitaOwner()

}
