package com.lanvarix.vita.library

import android.app.Application

val vita: Vita = Vita()

/**
 * Call once from Application.onCreate, before any view model is asked for.
 */
fun Application.startVita() {
    vita.application = this
}
