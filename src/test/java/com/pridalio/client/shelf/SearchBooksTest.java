/*
 * Puts one book on the shelf and one in a folder whose name also contains the word, then searches
 * for "Lamp". Only the matching book may be listed. The folder's book has to be among the results,
 * and the folder itself must not be. Opening the result reaches the reader with that book's file.
 * The clear button then empties the word and goes away.
 */
package com.pridalio.client.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.BOK.BOK0200;
import com.pridalio.client.hunt.main.SearchBooksActivity;
import com.pridalio.client.read.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The shelf's search lists the shelf's books whose name holds the word, in folders too, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class SearchBooksTest {

    @Test
    public void aWordListsTheMatchingBooks() {
        AppDriver app = AppDriver.home();
        Shelf.folder("Lamps");
        Shelf.book(app.activity(), "pdf/sample.pdf", "Sample", "application/pdf", "");
        BOK0200 epub = Shelf.book(app.activity(), "book/lamp-keeper.epub", "Lamp Keeper", "application/epub+zip", "Lamps");
        // book_action on the shelf tab opens SearchBooksActivity.
        app.click("书架").click(R.id.book_action);
        app.waitFor(SearchBooksActivity.class);
        EditText word = app.view(R.id.search_word);
        word.setText("Lamp");
        // The search runs on the keyboard's search action, not on each change to the text.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle();
        // "Sample" does not contain "Lamp". The folder "Lamps" does contain it but must not be
        // listed, because folders are not books.
        assertNull(app.text("Sample"));
        assertNull("folders are not books", app.text("Lamps"));

        app.click("Lamp Keeper");
        // The match inside a folder opens in ReaderActivity on its own file path.
        assertEquals(new File(epub.getPath()).getPath(), app.waitFor(ReaderActivity.class).getIntent().getData().getPath());
        app.back();

        app.waitFor(SearchBooksActivity.class);
        // The clear button shows while there is a word. After a tap the field is empty and
        // app.view no longer finds the button.
        assertEquals(View.VISIBLE, app.view(R.id.search_clean).getVisibility());
        app.click(R.id.search_clean);
        assertEquals("", word.getText().toString());
        assertNull(app.view(R.id.search_clean));
    }
}
