package com.lanvarix.tangram.library.bean;

import com.lanvarix.monitor.library.bean.MonitorBean;

/**
 * The tangram name of MonitorBean, so that tangram beans fill monitor adapters too.
 */
public class TangramBean extends MonitorBean {
}
