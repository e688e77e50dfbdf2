package com.lanvarix.monitor.library.help;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random order for lists.
 */
public final class RandHelper {

    private RandHelper() {
    }

    /**
     * A new list with the same items in random order.
     */
    public static <T> List<T> create(List<T> list) {
        List<T> result = new ArrayList<>(list);
        Collections.shuffle(result);
        return result;
    }

}
