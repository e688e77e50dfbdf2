/*
 * Open base giving SOT beans a shared, overridable nullable catID property.
 */
package com.pridalio.client.bean.SOT

import com.lanvarix.monitor.library.bean.MonitorBean

open class SOT0200(open var catID: String? = "") : MonitorBean()
