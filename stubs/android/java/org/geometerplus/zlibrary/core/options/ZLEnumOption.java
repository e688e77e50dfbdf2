/*
 * Stand-in for the reading engine's enum option (see ZLOption).
 */
package org.geometerplus.zlibrary.core.options;

public final class ZLEnumOption<T extends Enum<T>> extends ZLOption {
    private final T myDefaultValue;

    public ZLEnumOption(String group, String name, T defaultValue) {
        super(group, name);
        myDefaultValue = defaultValue;
    }

    public T getValue() {
        try {
            return Enum.valueOf(myDefaultValue.getDeclaringClass(), getConfigValue(myDefaultValue.name()));
        } catch (IllegalArgumentException e) {
            return myDefaultValue;
        }
    }

    public void setValue(T value) {
        setConfigValue(value.name());
    }
}
