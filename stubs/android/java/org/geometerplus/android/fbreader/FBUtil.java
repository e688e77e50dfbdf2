/*
 * Stand-in for the reading engine's sharing helper (not in the repo): shares the book's title.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.Intent;

import org.geometerplus.fbreader.book.Book;

public abstract class FBUtil {
    public static void shareBook(Activity activity, Book book) {
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, book.getTitle()).putExtra(Intent.EXTRA_TEXT, book.getTitle());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
