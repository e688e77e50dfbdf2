/*
 * Same fields as RSS0100 plus a nullable pubdate string, tagged @Layout(200) instead.
 */
package com.pridalio.client.bean.RSS

import com.lanvarix.monitor.library.anno.Layout

@Layout(200)
class RSS0200(var id: String?,
              var title: String?,
              var thumb: String?,
              var pubdate: String?,
              var description: String?) : RSS0000()
