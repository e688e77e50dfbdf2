package com.lanvarix.tangram.library.helper;

import com.lanvarix.monitor.library.bean.MonitorBean;
import com.lanvarix.monitor.library.help.MonitorHelper;

import java.util.List;

/**
 * The tangram name of MonitorHelper.
 */
public final class TangramHelper {

    private TangramHelper() {
    }

    public static <T extends MonitorBean> void addTangramBean(List<? super T> list, List<? extends T> beans) {
        MonitorHelper.addMonitorBean(list, beans);
    }

}
