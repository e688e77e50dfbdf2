/*
 * Walks the search input screen opened from the home navigator. Every route to a word is checked:
 * a suggestion, the keyboard's search action, a history entry and a hot word. Each must save the
 * word to the signed-in reader's history and open the results screen showing that word. Hot words
 * and history share one list view, told apart only by which name view each row holds, so words()
 * reads whichever kind is asked for. open() and results() keep the screen stack in step between
 * rounds, and each test signs in an account named with System.nanoTime() so histories from other
 * runs do not show.
 */
package com.pridalio.client.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.hunt.main.SearchFactorActivity;
import com.pridalio.client.hunt.main.SearchResultActivity;
import com.pridalio.client.into.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The search input: hot words, suggestions while typing, the reader's history, the empty word, clear and back. */
@RunWith(RobolectricTestRunner.class)
public class SearchInputTest {

    @Test
    public void eachWayToAWordSavesItAndOpensItsResults() {
        // The fresh account name keeps the history empty at the start, which the check for no 搜索历史
        // heading depends on.
        AppDriver.signIn("input" + System.nanoTime());
        AppDriver app = AppDriver.home();
        SearchFactorActivity input = open(app);
        app.until("hot words", () -> !words(app, R.id.spt_0400_name).isEmpty());
        assertNull("no history yet", app.text("搜索历史"));

        // An empty word is refused with a toast and the input screen stays in front.
        app.click(R.id.hunt_word_bar_hunt);
        assertEquals("搜索词不能为空", ShadowToast.getTextOfLatestToast());
        assertSame(input, app.activity());

        type(app, "李");
        app.until("suggestions", () -> app.text(R.id.hunt_link_monitor, "唐朝") != null);
        app.click(R.id.hunt_link_monitor, "李白");
        results(app, "李白");
        // Opening the results finishes the input screen, so the next open() goes back through the
        // home screen.
        assertTrue(input.isFinishing());

        open(app);
        type(app, "长江").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        results(app, "长江");

        open(app);
        // The newest word comes first: 长江, searched after 李白, sits above it.
        assertEquals(List.of("长江", "李白"), history(app));
        app.click(R.id.hunt_past_monitor, "李白");
        results(app, "李白");

        open(app);
        assertEquals("the history word moved to the top", List.of("李白", "长江"), history(app));
        // The hot word is taken from those not already in the history, so clicking it must add a
        // third entry rather than reorder the two.
        String hot = hotWord(app, history(app));
        app.click(R.id.hunt_past_monitor, hot);
        results(app, hot);

        open(app);
        assertEquals(List.of(hot, "李白", "长江"), history(app));
        type(app, "山");
        // Clearing the text brings back the history section that typing had replaced.
        app.click(R.id.hunt_word_bar_clear);
        assertEquals("", ((EditText) app.view(R.id.hunt_word_bar_word)).getText().toString());
        assertNotNull("the history is back", app.text("搜索历史"));
        app.click(R.id.hunt_word_bar_back);
        app.waitFor(HomeActivity.class);
    }

    @Test
    public void theHistoryIsTheSignedInReadersOwn() {
        AppDriver.signIn("first" + System.nanoTime());
        AppDriver app = AppDriver.home();
        open(app);
        type(app, "山").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        results(app, "山");

        // Signing out leaves the saved word on the device, and a guest must not see it.
        AccountHelper.INSTANCE.kickAccount();
        open(app);
        assertNull("a guest sees no history", app.text("搜索历史"));
        app.back();

        AppDriver.signIn("second" + System.nanoTime());
        open(app);
        assertNull("another reader sees none of it", app.text("搜索历史"));
    }

    private static SearchFactorActivity open(AppDriver app) {
        // A results screen may still be on top from the round before, and one Back returns to home
        // before the navigator button is pressed.
        if (!(app.activity() instanceof HomeActivity)) {
            app.back();
        }
        app.waitFor(HomeActivity.class);
        app.click(R.id.nav_action_bar_hunt);
        return app.waitFor(SearchFactorActivity.class);
    }

    /**
     * setText starts the suggestion lookup; idle() lets it run before the caller looks at the list
     * or fires the editor action.
     */
    private static EditText type(AppDriver app, String word) {
        EditText field = app.view(R.id.hunt_word_bar_word);
        field.setText(word);
        app.idle();
        return field;
    }

    private static void results(AppDriver app, String word) {
        app.waitFor(SearchResultActivity.class);
        assertEquals(word, ((TextView) app.view(R.id.search_bar_text)).getText().toString());
    }

    private static List<String> history(AppDriver app) {
        return words(app, R.id.spt_0200_name);
    }

    /** The first hot word shown that is not in the history (their order follows the server's search counts). */
    private static String hotWord(AppDriver app, List<String> history) {
        // Hot words load after the screen opens, so the list is copied only once some are shown;
        // removeAll then drops every history word from the copy.
        app.until("hot words", () -> !words(app, R.id.spt_0400_name).isEmpty());
        List<String> words = words(app, R.id.spt_0400_name);
        words.removeAll(history);
        return words.get(0);
    }

    /**
     * Scans the direct children of the shared list and keeps the text of those holding the
     * asked-for name view. Rows of the other kind and headings are skipped because findViewById
     * returns null for them.
     */
    private static List<String> words(AppDriver app, int id) {
        List<String> words = new ArrayList<>();
        ViewGroup list = app.view(R.id.hunt_past_monitor);
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(id);
            if (name != null) {
                words.add(((TextView) name).getText().toString());
            }
        }
        return words;
    }
}
