/*
 * Declares an open, memberless subclass of MonitorBean that other classes can extend.
 */
package com.pridalio.client.bean.SRT

import com.lanvarix.monitor.library.bean.MonitorBean

open class SRT0000 : MonitorBean()
