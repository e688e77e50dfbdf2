/*
 * Stand-in for the reading engine's dictionary bridge (not in the repo): offers the text to an
 * app that processes text (a dictionary or translator), when one is installed.
 */
package org.geometerplus.android.fbreader.dict;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.geometerplus.android.util.PackageUtil;

public abstract class DictionaryUtil {
    public static void openTextInDictionary(Activity activity, String text, boolean singleWord, int selectionTop, int selectionBottom, Runnable outliner) {
        final Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text).putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true);
        if (PackageUtil.canBeStarted(activity, intent, false)) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "没有可用的词典", Toast.LENGTH_SHORT).show();
        }
    }
}
