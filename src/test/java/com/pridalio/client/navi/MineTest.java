/*
 * Checks the mine tab with and without a stored account. The first test registers a user and adds
 * a successful order for that user's id to the server's orders. It then logs in again, so the
 * returned USE0000 carries the membership, and saves it. The test checks the name, the member card
 * and the expiry line, then opens the store screen. The second test saves no account, taps five
 * rows and expects each of them to open LoginActivity.
 */
package com.pridalio.client.navi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.user.main.LoginActivity;
import com.pridalio.client.user.main.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The mine tab shows the stored account and its membership; its rows need a login. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void aMemberSeesTheCardAndTheRowsOpenTheirScreens() throws IOException {
        // nanoTime makes the user name differ on each run, so registering it does not clash with
        // earlier accounts.
        String name = "mine" + System.nanoTime();
        USE0000 user = account("appapi/getregister?username=" + name + "&password=secret");
        JSONObject order = new JSONObject();
        order.put("userid", user.getUserid());
        order.put("status", "succ");
        order.put("plan", 1);
        // addtime is in seconds, the same unit that overduedate is read in below.
        order.put("addtime", System.currentTimeMillis() / 1000);
        AppDriver.server().orders().add(order);
        // The login runs after the order is added, so its response reflects that order; the
        // registration's response came before it.
        user = account("appapi/postlogin?username=" + name + "&password=secret");
        AccountHelper.INSTANCE.saveAccount(user);

        AppDriver app = AppDriver.home().click("我的");
        assertEquals(name, ((TextView) app.view(R.id.mine_name)).getText().toString());
        assertEquals(View.VISIBLE, app.view(R.id.mine_card).getVisibility());
        // overduedate holds seconds as a string; times 1000 gives the milliseconds Date needs,
        // formatted as year.month.day with dots.
        String end = new SimpleDateFormat("yyyy.MM.dd").format(new Date(Long.parseLong(user.getOverduedate()) * 1000));
        assertEquals("高级会员，" + end + "到期", ((TextView) app.view(R.id.mine_vip)).getText().toString());
        app.click(R.id.mine_store).waitFor(StoreActivity.class);
    }

    @Test
    public void withoutALoginEachRowOpensLogin() {
        AppDriver app = AppDriver.home().click("我的");
        int[] rows = {R.id.mine_store, R.id.mine_track, R.id.mine_downs, R.id.mine_report, R.id.mine_setup};
        for (int row : rows) {
            // Each tap should open LoginActivity, and back returns to the tab so the next row can
            // be tapped.
            app.click(row).waitFor(LoginActivity.class);
            app.back();
        }
        // Counts the started intents aimed at LoginActivity, which must be one per row, so 5;
        // intents with no component are skipped before their class is read.
        assertEquals(rows.length, app.started().stream().filter(i -> i.getComponent() != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())).count());
    }

    private static USE0000 account(String path) throws IOException {
        // Fetches the path from the server and parses the JSON body into a USE0000.
        try (InputStream in = new URL(AppDriver.server().address() + path).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), USE0000.class);
        }
    }
}
