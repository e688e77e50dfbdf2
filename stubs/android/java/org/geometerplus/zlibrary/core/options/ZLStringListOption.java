/*
 * Stand-in for the reading engine's string-list option (see ZLOption): the items are kept joined
 * by a delimiter.
 */
package org.geometerplus.zlibrary.core.options;

import java.util.List;

public final class ZLStringListOption extends ZLOption {
    private final String myDelimiter;

    public ZLStringListOption(String group, String name, String delimiter) {
        super(group, name);
        myDelimiter = delimiter;
    }

    public void setValue(List<String> value) {
        setConfigValue(String.join(myDelimiter, value));
    }
}
