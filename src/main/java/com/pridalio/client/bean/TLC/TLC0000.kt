/*
 * An empty open subclass of MonitorBean that serves as the shared supertype for the TLC beans.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.bean.MonitorBean

open class TLC0000 : MonitorBean()
