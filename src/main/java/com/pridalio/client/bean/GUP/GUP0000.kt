package com.pridalio.client.bean.GUP

import com.lanvarix.monitor.library.bean.MonitorBean

/**
 * Open base of the beans of a search group's entries (GroupsAdapter).
 */
open class GUP0000 : MonitorBean()
