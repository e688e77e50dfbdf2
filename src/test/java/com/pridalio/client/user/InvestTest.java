/*
 * Exercises the membership purchase screen, reached from the footer of a members' document,
 * against the app's server and a scripted billing answer. Billing.answerWith sets what every
 * payment returns, and Accounts.serverFails makes the server refuse requests; the @After method
 * puts both back so one test's setting does not carry into the next. A paid order is shown by
 * OrderActivity, after which the membership appears on the Mine tab and the payment appears in the
 * records screen. Failing requests move each screen's animator to its failure, empty or retry
 * child instead.
 */
package com.pridalio.client.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lanvarix.pay.billing.Billing;
import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.core.recharge.InvestActivity;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.CheckActivity;
import com.pridalio.client.user.main.LoginActivity;
import com.pridalio.client.user.main.OrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The plans, a payment through the billing stand-in, the order's status and the payment records. */
@RunWith(RobolectricTestRunner.class)
public class InvestTest {

    @After
    public void unpaid() {
        Billing.answerWith(null);
        Accounts.serverFails(false);
    }

    /** Pays every payment, and marks the order that Alipay's order string names paid on the server. */
    private static void pays() {
        // The trailing '&' keeps one trade_sn from matching a longer one that starts with it:
        // 'out_trade_no=12&' is not found in an order string holding 'out_trade_no=123&'.
        // Returning true lets the app go on to OrderActivity.
        Billing.answerWith((channel, order) -> {
            AppDriver.server().orders().stream().filter(o -> order.contains("out_trade_no=" + o.getString("trade_sn") + "&"))
                    .forEach(o -> o.put("status", "succ"));
            return true;
        });
    }

    /** Opens the plans from the footer of a members' document, as a reader who isn't a member does. */
    private static InvestActivity plans(AppDriver app) {
        Accounts.open(app, "2", "202");
        app.click("开通会员，查看全文");
        InvestActivity invest = app.waitFor(InvestActivity.class);
        // Child 1 of the animator is the loaded plans; waiting for it means the list and the
        // amount are filled before callers read them.
        app.until("the plans", () -> ((ViewAnimator) app.view(R.id.invest_animator)).getDisplayedChild() == 1);
        return invest;
    }

    @Test
    public void thePlansShowAndAGuestIsAskedToLogIn() {
        AppDriver app = AppDriver.home();
        plans(app);
        RecyclerView list = app.view(R.id.invest_monitor);
        // The assertions below treat items 0, 2 and 3 as plans laid out three to a row, and item 5
        // as the notice text.
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.getChildAt(0), third = list.getChildAt(2);
        assertTrue("three plans to a row", first.getTop() == third.getTop() && first.getLeft() < third.getLeft() && third.getTop() < list.getChildAt(3).getTop());
        // 78 is the amount shown before any plan is picked.
        assertEquals("78", ((TextView) app.view(R.id.invest_amount)).getText().toString());
        assertNotNull(app.text("微信充值"));
        assertEquals("开通会员后可阅读与下载全部会员内容；会员到期后不自动续费。", ((TextView) list.getChildAt(5).findViewById(R.id.inv_0103_text)).getText().toString());

        // With no logged-in user, both the pay button and the records button lead to the login
        // screen; back returns to the plans in between.
        app.click(R.id.invest_action).waitFor(LoginActivity.class);
        app.back().click(R.id.invest_check).waitFor(LoginActivity.class);
    }

    @Test
    public void anUnpaidPaymentChangesNothingAndAPaidOneShowsTheOrderAndItsRecord() {
        Accounts.register(Accounts.name("invest"), true);
        AppDriver app = AppDriver.home();
        InvestActivity invest = plans(app);
        app.click("VIP会员");
        // Picking the VIP plan replaces the amount with its own, 30.
        assertEquals("30", ((TextView) app.view(R.id.invest_amount)).getText().toString());
        // No billing answer is set yet, so this payment ends with the '失败-1' toast, the membership
        // stays off and the plans stay open.
        app.click(R.id.invest_action);
        app.until("the refusal", () -> "失败-1".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountHelper.INSTANCE.isVip());
        assertFalse(invest.isFinishing());

        pays();
        // With pays() in place, paying through the Alipay channel marks the new order paid and
        // replaces the plans with OrderActivity.
        app.click("支付宝充值").click(R.id.invest_action).waitFor(OrderActivity.class);
        assertTrue(invest.isFinishing());
        app.until("the result", () -> ((ViewAnimator) app.view(R.id.order_animator)).getDisplayedChild() == 1);
        // The newest server order is the one just paid.
        JSONObject order = AppDriver.server().orders().get(AppDriver.server().orders().size() - 1);
        // addtime is in seconds, so the expiry is addtime plus 30 days of 86400 seconds, times
        // 1000 for Date: an addtime of 1,000,000 gives (1,000,000 + 2,592,000) * 1000 ms.
        String expires = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date((order.getLongValue("addtime") + 30 * 86400) * 1000));
        assertEquals("VIP会员开通成功", ((TextView) app.view(R.id.order_result)).getText().toString());
        assertEquals("支付宝", ((TextView) app.view(R.id.order_channel)).getText().toString());
        assertEquals(order.getString("trade_sn"), ((TextView) app.view(R.id.order_number)).getText().toString());
        assertEquals(expires, ((TextView) app.view(R.id.order_expires)).getText().toString());
        assertTrue(AccountHelper.INSTANCE.isVip());

        // The plans screen finished itself, so two backs from the order screen pass the document
        // and reach home.
        app.back().back().waitFor(HomeActivity.class);
        app.click("我的");
        assertEquals("the Mine tab shows the membership", View.VISIBLE, app.view(R.id.mine_card).getVisibility());
        // The Mine tab shows the same expiry with dots for dashes, so yyyy-MM-dd becomes
        // yyyy.MM.dd.
        assertEquals("VIP会员，" + expires.replace('-', '.') + "到期", ((TextView) app.view(R.id.mine_vip)).getText().toString());
        app.click(R.id.mine_invest).waitFor(InvestActivity.class);
        app.click(R.id.invest_check).waitFor(CheckActivity.class);
        app.until("the records", () -> ((ViewAnimator) app.view(R.id.check_animator)).getDisplayedChild() == 1);
        // The records list shows the paid order by its trade_sn, its channel and its amount of 30.
        assertNotNull(app.text("订  单  号：" + order.getString("trade_sn")));
        assertNotNull(app.text("支付宝支付"));
        assertNotNull(app.text("30 元"));
    }

    @Test
    public void failuresShowTheirToastAndViewsAndTheRetryAsksAgain() {
        Accounts.register(Accounts.name("failing"), true);
        AppDriver app = AppDriver.home();
        InvestActivity invest = plans(app);
        // With the server refusing, the order request itself fails, so no order exists yet.
        Accounts.serverFails(true);
        app.click(R.id.invest_action);
        app.until("the refusal", () -> "订单申请失败".equals(ShadowToast.getTextOfLatestToast()));
        app.click(R.id.invest_check).waitFor(CheckActivity.class);
        // Child 2 is the records' failure view; once the server is back, the same screen shows
        // child 3, the empty view, because the refused request made no order.
        app.until("the failure view", () -> ((ViewAnimator) app.view(R.id.check_animator)).getDisplayedChild() == 2);
        app.back();
        Accounts.serverFails(false);
        app.click(R.id.invest_check).waitFor(CheckActivity.class);
        app.until("the empty view", () -> ((ViewAnimator) app.view(R.id.check_animator)).getDisplayedChild() == 3);
        app.back();

        // The order is made, but its status can't be had after the payment.
        Billing.answerWith((channel, order) -> {
            // The failure switch is flipped inside the billing answer, after the order was created
            // and before the app asks for its status, so the order screen lands on child 2, its
            // retry view.
            Accounts.serverFails(true);
            return true;
        });
        app.click("支付宝充值").click(R.id.invest_action).waitFor(OrderActivity.class);
        app.until("the retry view", () -> ((ViewAnimator) app.view(R.id.order_animator)).getDisplayedChild() == 2);
        Accounts.serverFails(false);
        // This answer never marks the order paid, so the test marks the newest one 'succ' itself
        // before the retry asks again.
        AppDriver.server().orders().get(AppDriver.server().orders().size() - 1).put("status", "succ");
        // Clicking order_failure asks for the status again, and with the server back it now
        // reaches the result.
        app.click(R.id.order_failure);
        app.until("the result", () -> ((ViewAnimator) app.view(R.id.order_animator)).getDisplayedChild() == 1);
        assertEquals("VIP会员开通成功", ((TextView) app.view(R.id.order_result)).getText().toString());
    }
}
