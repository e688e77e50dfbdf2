package com.pridalio.client.detail;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.core.detail.main.DetailActivity;
import com.pridalio.client.help.AccountHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Steps of the detail tests: readers on the stand-in server, and documents opened from the home feed. */
final class Documents {

    private Documents() {
    }

    /** A new reader, signed in on the phone as a login leaves it. */
    static USE0000 signIn(boolean member) {
        USE0000 account = register(member);
        AccountHelper.INSTANCE.saveAccount(account);
        return account;
    }

    /** A new reader on the server; a member has paid for the first plan (the billing stand-in leaves orders unpaid). */
    static USE0000 register(boolean member) {
        String name = "r" + UUID.randomUUID().toString().substring(0, 8);
        JSONObject reply = JSON.parseObject(server("appapi/getregister&username=" + name + "&password=secret"));
        if (member) {
            AppDriver.server().orders().add(new JSONObject().fluentPut("userid", reply.getString("userid")).fluentPut("status", "succ")
                    .fluentPut("plan", 0).fluentPut("addtime", System.currentTimeMillis() / 1000));
            reply = JSON.parseObject(server("appapi/postlogin&username=" + name + "&password=secret"));
        }
        return new USE0000(reply.getString("ret"), reply.getString("msg"), reply.getString("vip"), reply.getString("email"),
                reply.getString("token"), reply.getString("userid"), reply.getString("username"), "secret", reply.getString("overduedate"));
    }

    /** Logs in on the Login screen that is on top. */
    static void logIn(AppDriver app, USE0000 account) {
        ((EditText) app.view(R.id.login_username)).setText(account.getUsername());
        ((EditText) app.view(R.id.login_password)).setText(account.getPassword());
        ((CheckBox) app.view(R.id.login_agree)).setChecked(true);
        app.click(R.id.login_execute);
    }

    /** Taps the document's row in the home feed and waits for its page. */
    static DetailActivity open(AppDriver app, String title) {
        tap(app, title);
        DetailActivity detail = app.waitFor(DetailActivity.class);
        app.until("the page", () -> ((ViewAnimator) detail.findViewById(R.id.detail_animator)).getDisplayedChild() == 1);
        return detail;
    }

    /** Scrolls the home feed to the document's row and taps it. */
    static void tap(AppDriver app, String title) {
        RecyclerView feed = feed(app.activity().getWindow().getDecorView());
        for (int i = 0; app.text(title) == null && i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            app.idle();
        }
        app.click(title);
    }

    /** The HTML that the page's web view shows. */
    static String html(DetailActivity detail) {
        return shadowOf(detail.mWebView).getLastLoadDataWithBaseURL().data;
    }

    /** The reply of the stand-in server at this address. */
    static String server(String path) {
        try (InputStream in = new URL(AppDriver.server().address() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static RecyclerView feed(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = feed(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
