/*
 * Callbacks a Timer sends when clicked or when its animation ends.
 */
package com.lanvarix.timer.library

interface TimerListener {
    fun onTimerClicked()
    fun onAnimationEnd()
}
