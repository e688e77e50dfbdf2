/*
 * Open base that lets the RSS beans share one MonitorBean type.
 */
package com.pridalio.client.bean.RSS

import com.lanvarix.monitor.library.bean.MonitorBean

open class RSS0000 : MonitorBean()
