/*
 * An open subclass of MonitorBean that adds no members of its own.
 */
package com.pridalio.client.bean.DET

import com.lanvarix.monitor.library.bean.MonitorBean

open class DET0200 : MonitorBean()
