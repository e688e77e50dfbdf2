package com.lanvarix.pay.master

/**
 * What a PayMode needs to start one payment; each channel has its own kind.
 */
interface PayParams
