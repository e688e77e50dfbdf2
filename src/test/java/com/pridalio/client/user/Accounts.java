package com.pridalio.client.user;

import android.widget.EditText;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.DET.DET0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.help.ActivityStarter;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.help.AccountHelper;

/** Accounts of the account tests: the stand-in server keeps its users for the whole run, so each test takes new names. */
final class Accounts {

    private Accounts() {
    }

    static String name(String prefix) {
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    /** Registers the user on the stand-in server; with keep, the app holds the account as after a login. */
    static USE0000 register(String name, boolean keep) {
        USE0000 user = JSON.parseObject(AppDriver.post("appapi/getregister", "username=" + name + "&password=pw-" + name + "&email=" + name + "@mail.example"), USE0000.class);
        if (keep) {
            AccountHelper.INSTANCE.saveAccount(user);
        }
        return user;
    }

    /** Opens a document's detail page, as a row of the app does, and waits for its content. */
    static DetailActivity open(AppDriver app, String type, String id) {
        ActivityStarter.INSTANCE.startDetailActivity(app.activity(), new DET0000(type, id));
        DetailActivity detail = app.waitFor(DetailActivity.class);
        app.until("the content", () -> ((ViewAnimator) app.view(R.id.detail_animator)).getDisplayedChild() == 1);
        return detail;
    }

    /** The document a detail page shows. */
    static DET0000 shown(DetailActivity detail) {
        return detail.getIntent().getParcelableExtra("Value");
    }

    /** With fails, every request of the app ends in a failure (the server answers 404); without, it reaches the stand-in again. */
    static void serverFails(boolean fails) {
        System.setProperty("pridalio.server", AppDriver.server().address() + (fails ? "gone/" : ""));
    }

    static void type(AppDriver app, int id, String text) {
        ((EditText) app.view(id)).setText(text);
    }
}
