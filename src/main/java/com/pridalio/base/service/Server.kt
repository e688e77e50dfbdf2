package com.pridalio.base.service

object Server {

    /**
     * Both base URLs end with a slash, so appended paths need no leading one.
     */
    fun getHost(): String = at("https://www.base-service.example/")

    fun getMain(): String = at("https://www.main-service.example/")

    /**
     * The given address, or the server that the system property pridalio.server names (such as
     * the stand-in server on this machine, http://127.0.0.1:8080/) when it is set.
     */
    fun at(address: String): String = System.getProperty("pridalio.server") ?: address

}
