package com.pridalio.client.bean.IMG

import com.lanvarix.viewer.library.ImageViewer

/**
 * One image of the detail page's image viewer: its name (may be null) and its address.
 */
data class IMG0100(var name: String?, override var url: String?) : ImageViewer.Image
