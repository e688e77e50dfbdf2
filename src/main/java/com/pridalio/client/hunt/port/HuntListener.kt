/*
 * Callback an implementer receives when a word is clicked, with that word's text.
 */
package com.pridalio.client.hunt.port

interface HuntListener {

    fun onWordClick(word: String)

}
