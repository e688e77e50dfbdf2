/*
 * Declares an open, memberless subclass of MonitorBean that other classes can extend.
 */
package com.pridalio.client.bean.SPT

import com.lanvarix.monitor.library.bean.MonitorBean

open class SPT0000 : MonitorBean()
