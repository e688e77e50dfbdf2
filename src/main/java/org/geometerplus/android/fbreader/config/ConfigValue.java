/*
 * Holds one shared string constant, the key used for UI configuration.
 */
package org.geometerplus.android.fbreader.config;

public class ConfigValue {
    public static final String UI = "reader.ui";//UI配置
}
