/*
 * Open base for the ARE beans, extending MonitorBean with nothing added.
 */
package com.pridalio.client.bean.ARE

import com.lanvarix.monitor.library.bean.MonitorBean

open class ARE0000 : MonitorBean()
