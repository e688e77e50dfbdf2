/*
 * Stand-in for the reading engine's integer option with a range (see ZLOption).
 */
package org.geometerplus.zlibrary.core.options;

public final class ZLIntegerRangeOption extends ZLOption {
    public final int MinValue;
    public final int MaxValue;
    private final int myDefaultValue;

    public ZLIntegerRangeOption(String group, String name, int minValue, int maxValue, int defaultValue) {
        super(group, name);
        MinValue = minValue;
        MaxValue = maxValue;
        myDefaultValue = defaultValue;
    }

    public int getValue() {
        try {
            return clamp(Integer.parseInt(getConfigValue(String.valueOf(myDefaultValue))));
        } catch (NumberFormatException e) {
            return myDefaultValue;
        }
    }

    public void setValue(int value) {
        setConfigValue(String.valueOf(clamp(value)));
    }

    private int clamp(int value) {
        return Math.max(MinValue, Math.min(MaxValue, value));
    }
}
