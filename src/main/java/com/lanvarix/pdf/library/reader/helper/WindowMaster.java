package com.lanvarix.pdf.library.reader.helper;

import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The reader's window: full screen, with the system bars shown only beside the menus.
 */
public class WindowMaster {

    public static void suit(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navi(window, false);
    }

    /** Shows the system bars, or hides them until a swipe from the edge brings them back for a while. */
    public static void navi(Window window, boolean show) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        if (show) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }
}
