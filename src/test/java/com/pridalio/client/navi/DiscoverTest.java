/*
 * Registers a new account on the server from AppDriver.server() and saves it through
 * AccountHelper. It then opens the discover tab, waits for the StarView cloud of hot words and
 * taps the word 长江. The test checks that the tap starts SearchResultActivity with HUT0100(0, the
 * word) and that SearchTable keeps the word as the account's first history entry. It also checks
 * that the search bar opens SearchFactorActivity with an empty value.
 */
package com.pridalio.client.navi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lanvarix.star.library.view.PlanetView;
import com.lanvarix.star.library.view.StarView;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.HUT.HUT0100;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.data.table.SearchTable;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.hunt.main.SearchFactorActivity;
import com.pridalio.client.hunt.main.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The discover tab's cloud of hot words; a tapped word goes to the history and is searched. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Test
    public void aTappedHotWordIsKeptAndSearched() throws IOException {
        // nanoTime makes the name differ on each run, so the history read below holds only this
        // test's search.
        String name = "discover" + System.nanoTime();
        // getregister returns the account as JSON; it is parsed into USE0000 and saved, so
        // searches are stored under this name.
        try (InputStream in = new URL(AppDriver.server().address() + "appapi/getregister?username=" + name + "&password=secret").openStream()) {
            AccountHelper.INSTANCE.saveAccount(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), USE0000.class));
        }
        AppDriver app = AppDriver.home().click("发现");
        StarView cloud = app.view(R.id.search_star);
        // The words arrive after the tab shows, so the test polls until the cloud has children.
        app.until("the hot words", () -> cloud.getChildCount() > 0);
        for (int i = 0; i < cloud.getChildCount(); i++) {
            PlanetView word = (PlanetView) cloud.getChildAt(i);
            // Only the PlanetView whose sign is 长江 is clicked; the others are passed over.
            if ("长江".equals(word.getSign())) {
                word.performClick();
                app.idle();
            }
        }
        // started() lists the intents launched so far, so the last one is the one the tap started.
        Intent search = app.started().get(app.started().size() - 1);
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(new HUT0100(0, "长江"), search.getParcelableExtra("Value"));
        // The first entry that query(name, 10, 1) returns for this account is the word just
        // tapped.
        assertEquals("长江", SearchTable.Companion.getInstance().query(name, 10, 1).get(0).getValue());

        // After going back from the results, the search bar opens SearchFactorActivity with Value
        // set to the empty string.
        app.back().click(R.id.search_bar);
        Intent input = app.started().get(app.started().size() - 1);
        assertEquals(SearchFactorActivity.class.getName(), input.getComponent().getClassName());
        assertEquals("", input.getStringExtra("Value"));
    }
}
