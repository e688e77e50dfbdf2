/*
 * Lists the drag, release, cancel, completion and reset stages shared by headers and footers.
 */
package com.lanvarix.swipe.library

/**
 * header和footer都需要
 */
interface SwipeTrigger {
    fun onPrepare()
    fun onMove(y: Int, isComplete: Boolean, automatic: Boolean)
    fun onRelease()
    fun onCancel()
    fun onComplete()
    fun onReset()
}
