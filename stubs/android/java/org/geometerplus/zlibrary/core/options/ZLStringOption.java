/*
 * Stand-in for the reading engine's string option (see ZLOption).
 */
package org.geometerplus.zlibrary.core.options;

public final class ZLStringOption extends ZLOption {
    private final String myDefaultValue;

    public ZLStringOption(String group, String name, String defaultValue) {
        super(group, name);
        myDefaultValue = defaultValue;
    }

    public String getValue() {
        return getConfigValue(myDefaultValue);
    }

    public void setValue(String value) {
        setConfigValue(value);
    }
}
