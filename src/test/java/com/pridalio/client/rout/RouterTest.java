/*
 * Drives the app from the home feed into the category lists and into the in-app web page, then
 * feeds that page's links to the web view's client to check where each one leads. The test moves
 * through the screens in a fixed order and goes back after each one, so every later step starts
 * from the screen the step before it left. links() downloads the page that was loaded and returns
 * its hrefs in document order. The assertions on links.get(0) to links.get(3) rely on that order.
 */
package com.pridalio.client.rout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.banner.library.Banner;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.SOT.SOT0999;
import com.pridalio.client.core.web.ChromeActivity;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.sort.main.SecondListActivity;
import com.pridalio.client.sort.main.SortActivity;
import com.pridalio.client.sort.main.ThirdListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The zsbk links of the home feed and of the in-app web page go through RouterProxy; the web page shows its title and progress. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void feedLinksAndThoseOfTheWebPageOpenTheirScreens() throws IOException {
        AppDriver app = AppDriver.home();
        RecyclerView feed = app.view(R.id.swipe_target);
        // The scroll is part of the condition, so each evaluation brings position 4 back into view
        // before the chip text "部首" is looked for.
        app.until("the chips of the first group", () -> {
            feed.scrollToPosition(4);
            return app.text(R.id.swipe_target, "部首") != null;
        });
        app.click(R.id.swipe_target, "部首");
        // The chip passes its category as an SOT0999 in the "Value" extra. Catid 102 is the same
        // category that ListTest unfollows through the server.
        SOT0999 chip = app.waitFor(SecondListActivity.class).getIntent().getParcelableExtra("Value");
        assertEquals("102", chip.getCatID());
        assertEquals("部首", ((TextView) app.view(R.id.list_top_name)).getText().toString());
        app.back();

        // The banner is at the top of the feed, so the feed has to scroll back to position 0 and
        // settle before the banner's views exist.
        feed.scrollToPosition(0);
        app.idle();
        // the third slide of the banner opens a page of the server in the app
        ViewPager2 slides = (ViewPager2) ((Banner) app.view(R.id.him_0100_banner)).getChildAt(0);
        RecyclerView pages = (RecyclerView) slides.getChildAt(0);
        app.until("the third slide", () -> {
            slides.setCurrentItem(2, false);
            return pages.findViewHolderForAdapterPosition(2) != null;
        });
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.waitFor(ChromeActivity.class);
        WebView web = app.view(R.id.chrome_webview);
        ShadowWebView engine = shadowOf(web);
        String page = engine.getLastLoadedUrl();
        // The banner slide points to a page served by the test server, and the URL the web view
        // last loaded proves it.
        assertEquals(AppDriver.server().address() + "files/about.html", page);

        // what the web engine reports while it loads the page
        engine.getWebChromeClient().onProgressChanged(web, 40);
        ProgressBar progress = app.view(R.id.chrome_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        engine.getWebChromeClient().onReceivedTitle(web, "关于我们");
        engine.getWebChromeClient().onProgressChanged(web, 100);
        app.idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("关于我们", ((TextView) app.view(R.id.chrome_top_name)).getText().toString());

        // the page's links, as a tap on each reaches the web view's client
        List<String> links = links(page);
        // Returning true means the app handled the link itself instead of loading it in the page.
        // Link 0 opens SortActivity with the string extra "2".
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(web, links.get(0)));
        assertEquals("2", app.idle().waitFor(SortActivity.class).getIntent().getStringExtra("Value"));
        app.back();
        // Link 1 opens the third-level list for catid 10102, the same category the "合体字" cell
        // opens in SortTest.
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(web, links.get(1)));
        SOT0999 third = app.idle().waitFor(ThirdListActivity.class).getIntent().getParcelableExtra("Value");
        assertEquals("10102", third.getCatID());
        app.until("its rows", () -> app.text(R.id.list_monitor, "明") != null);
        app.back();
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(web, links.get(2)));
        // Link 2 is handed to the system, so it shows up as the most recent started intent: an
        // ACTION_VIEW whose data is the link itself.
        Intent call = app.idle().started().get(app.started().size() - 1);
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals(Uri.parse(links.get(2)), call.getData());
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(web, links.get(3)));
        // Link 3 is still consumed, but the test environment has nothing to handle it, so the
        // assertion is only on the toast the app shows.
        assertEquals("no mail app: the code's toast", "请先去应用市场下载贝壳搜索！", ShadowToast.getTextOfLatestToast());
        // False lets the WebView load the URL itself, which the code does for the page's own web
        // address.
        assertFalse("a web link loads in the page", engine.getWebViewClient().shouldOverrideUrlLoading(web, page));

        app.click(R.id.chrome_top_back);
        app.waitFor(HomeActivity.class);
    }

    /**
     * Opens the page URL and reads it whole as UTF-8. Each href="…" value is collected in order of
     * appearance.
     */
    private static List<String> links(String page) throws IOException {
        try (InputStream in = new URL(page).openStream()) {
            Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> links = new ArrayList<>();
            while (link.find()) {
                // In HTML the "&" inside attributes is written as "&amp;", so it is turned back
                // into "&" to get the query string the client actually receives.
                links.add(link.group(1).replace("&amp;", "&"));
            }
            return links;
        }
    }
}
