package com.lanvarix.monitor.library.help;

import com.lanvarix.monitor.library.bean.MonitorBean;

import java.util.List;

/**
 * Adds beans to a list, stamping each with its index in the run it is added with.
 */
public final class MonitorHelper {

    private MonitorHelper() {
    }

    public static <T extends MonitorBean> void addMonitorBean(List<? super T> list, T bean) {
        bean.setBorder(new MonitorBean.Border(0));
        list.add(bean);
    }

    public static <T extends MonitorBean> void addMonitorBean(List<? super T> list, List<? extends T> beans) {
        for (int i = 0; i < beans.size(); i++) {
            T bean = beans.get(i);
            bean.setBorder(new MonitorBean.Border(i));
            list.add(bean);
        }
    }

}
