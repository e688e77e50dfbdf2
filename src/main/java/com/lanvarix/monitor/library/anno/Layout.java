package com.lanvarix.monitor.library.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The view type of a bean class: MonitorAdapter.getItemViewType returns this value for each of its
 * items, and initItemLayout maps it to a layout.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {

    int value();

}
