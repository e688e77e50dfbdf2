/*
 * Runs the detail page end to end against the in-process server through AppDriver and Documents.
 * One test reads a free document as a signed-in reader and checks its HTML, assets, browse
 * history, category link and recommendation. One follows a guest through the members' footer and a
 * login made from the page. One covers an unknown document id and a token the server rejects. Each
 * test launches the app anew with home(), so the account saved before launch is the one the app
 * starts with.
 */
package com.pridalio.client.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ViewAnimator;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DBS.DBS0100;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.core.recharge.InvestActivity;
import com.pridalio.client.data.table.BrowseTable;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.help.ActivityStarter;
import com.pridalio.client.sort.main.SecondListActivity;
import com.pridalio.client.user.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The detail page, its content, links, recommendations and history, its footer and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {

    @Test
    public void aDocumentShowsItsPageWithLinksAndRecommendations() throws IOException {
        // Signed in before home(), since the app reads the saved account when it launches.
        USE0000 reader = Documents.signIn(false);
        AppDriver app = AppDriver.home();
        DetailActivity detail = Documents.open(app, "人");
        String html = Documents.html(detail);
        assertTrue(html.contains("<p>人，象形字，像侧立的人形。</p><p>本义是能制造和使用工具的高等动物。</p>"));
        assertTrue(html.contains(">常用字</a>") && html.contains(">独体字</a>") && html.contains(">30字<"));
        // Each asset URL in the page must name a file in the app's assets; open throws for a
        // missing one and fails the test.
        Matcher asset = Pattern.compile("file:///android_asset/([^'\"]+)").matcher(html);
        while (asset.find()) {
            detail.getAssets().open(asset.group(1)).close();
        }
        // The visit is stored under the reader's username; the first of up to 10 rows from offset
        // 0 must be this document.
        List<DBS0100> history = BrowseTable.Companion.getInstance().query(reader.getUsername(), 10, 0);
        assertEquals("人", history.get(0).getName());

        Matcher category = Pattern.compile("href=\"(zsbk://[^\"]+)\"").matcher(html);
        assertTrue(category.find());
        WebView web = detail.mWebView;
        // The category link goes to the page's WebViewClient as the web view would send it; true
        // means the app took it over. The href is HTML-escaped, so "&amp;" is turned back into "&"
        // first.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, category.group(1).replace("&amp;", "&")));
        app.waitFor(SecondListActivity.class);
        app.back();

        app.click("口");
        DetailActivity next = app.waitFor(DetailActivity.class);
        // The tapped recommendation opens a new detail page carrying DET0000("1", "2") as its
        // Value extra.
        assertEquals(new DET0000("1", "2"), next.getIntent().getParcelableExtra("Value"));
    }

    @Test
    public void aMembersDocumentShowsItsFooterAndReloadsAfterALoginMadeFromIt() {
        AppDriver app = AppDriver.home();
        DetailActivity detail = Documents.open(app, "守株待兔");
        // A guest gets only the start of a members' document, so this later passage is absent.
        assertFalse("a guest reads the first paragraph", Documents.html(detail).contains("比喻死守狭隘经验"));
        app.click("开通会员，查看全文");
        app.waitFor(InvestActivity.class);
        app.back();

        app.click(R.id.detail_top_star);
        app.waitFor(LoginActivity.class);
        // The reader registered here is a member, so the login should unlock the full text.
        Documents.logIn(app, Documents.register(true));
        // The same detail activity must come back on top and reload with the whole document.
        app.until("the whole document", () -> app.activity() == detail && Documents.html(detail).contains("比喻死守狭隘经验"));
    }

    @Test
    public void anUnknownDocumentShowsTheMessageAndAnExpiredSessionOpensLogin() {
        USE0000 expired = Documents.register(false);
        // A token the server will not accept, saved before launch so the app starts as if logged
        // in.
        expired.setToken("expired");
        AccountHelper.INSTANCE.saveAccount(expired);
        AppDriver app = AppDriver.home();
        // An id the server has no document for.
        ActivityStarter.INSTANCE.startDetailActivity(app.activity(), new DET0000("1", "999"));
        DetailActivity missing = app.waitFor(DetailActivity.class);
        app.until("the message", () -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The animator stays on its first child instead of the page, which Documents.open expects
        // at child 1.
        assertEquals(0, ((ViewAnimator) missing.findViewById(R.id.detail_animator)).getDisplayedChild());
        app.back();

        // Opening a document with the rejected token sends the reader to login and drops the saved
        // account.
        Documents.tap(app, "人");
        app.waitFor(LoginActivity.class);
        assertFalse(AccountHelper.INSTANCE.isLogin());
    }
}
