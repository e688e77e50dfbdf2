package com.pridalio.client.bean.INV

import com.lanvarix.monitor.library.bean.MonitorBean

/**
 * Common base that gives every INV bean the MonitorBean type.
 */
open class INV0000 : MonitorBean()
