package com.pridalio.client.bean.INV

import com.lanvarix.monitor.library.bean.MonitorBean

/**
 * Open base of the recharge screen's item beans (InvestAdapter).
 */
open class INV0000 : MonitorBean()
