/*
 * Empty open MonitorBean subclass that REC0100 extends as a shared base type.
 */
package com.pridalio.client.bean.REC

import com.lanvarix.monitor.library.bean.MonitorBean

open class REC0000 : MonitorBean()
