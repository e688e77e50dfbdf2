package com.pridalio.client.bean.GUP

import com.lanvarix.monitor.library.bean.MonitorBean

/**
 * Common base that gives every GUP bean the MonitorBean type.
 */
open class GUP0000 : MonitorBean()
