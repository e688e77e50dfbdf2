/*
 * RSS item with nullable, mutable id, title, thumb and description, tagged @Layout(100).
 */
package com.pridalio.client.bean.RSS

import com.lanvarix.monitor.library.anno.Layout

@Layout(100)
class RSS0100(var id: String?,
              var title: String?,
              var thumb: String?,
              var description: String?) : RSS0000()
