package com.lanvarix.vita.library;

public final class R {

    private R() {
    }

}
