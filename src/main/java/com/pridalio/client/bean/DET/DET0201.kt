/*
 * A DET0200 subtype that adds nothing but the layout number 201.
 */
package com.pridalio.client.bean.DET

import com.lanvarix.monitor.library.anno.Layout

@Layout(201)
class DET0201 : DET0200()
