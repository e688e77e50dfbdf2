/*
 * Opens a file path in the reader by setting it as a file Uri on the intent that ReaderProxy
 * builds, then starting that activity.
 */
package com.lanvarix.reader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ReaderMaster {

    public static void open(Context context, String file) {
        Uri fileUri = Uri.fromFile(new File(file));
        Intent intent = ReaderProxy.intent(context);
        intent.setData(fileUri);
        context.startActivity(intent);
    }

}
