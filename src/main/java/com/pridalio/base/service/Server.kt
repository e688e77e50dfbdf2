package com.pridalio.base.service

object Server {

    /**
     * Both base URLs end with a slash, so appended paths need no leading one.
     */
    val host: String
        get() = "https://www.base-service.example/"

    val main: String
        get() = "https://www.main-service.example/"

}
