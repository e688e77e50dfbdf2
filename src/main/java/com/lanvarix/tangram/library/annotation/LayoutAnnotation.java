package com.lanvarix.tangram.library.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The tangram name of {@link com.lanvarix.monitor.library.anno.Layout}: the view type of a bean
 * class, read by the same adapter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutAnnotation {

    int value();

}
