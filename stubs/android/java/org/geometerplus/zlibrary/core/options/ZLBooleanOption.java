/*
 * Stand-in for the reading engine's boolean option (see ZLOption).
 */
package org.geometerplus.zlibrary.core.options;

public final class ZLBooleanOption extends ZLOption {
    private final boolean myDefaultValue;

    public ZLBooleanOption(String group, String name, boolean defaultValue) {
        super(group, name);
        myDefaultValue = defaultValue;
    }

    public boolean getValue() {
        return Boolean.parseBoolean(getConfigValue(String.valueOf(myDefaultValue)));
    }

    public void setValue(boolean value) {
        setConfigValue(String.valueOf(value));
    }
}
