/*
 * Sends feedback from the Mine tab as a logged-in user. A missing title and a badly formed phone
 * number are refused with toasts while the form stays open. A valid form is submitted, which
 * closes the screen and shows the success toast.
 */
package com.pridalio.client.user;

import static com.pridalio.client.user.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ViewAnimator;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.user.main.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback needs a title, takes a phone number only in the mobile pattern, and is sent. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void feedbackIsCheckedThenSent() {
        Accounts.register(Accounts.name("report"), true);
        AppDriver app = AppDriver.home().click("我的").click(R.id.mine_report);
        ReportActivity report = app.waitFor(ReportActivity.class);
        type(app, R.id.report_value, "翻页有时卡顿");
        app.click(R.id.report_submit);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        type(app, R.id.report_title, "阅读器");
        type(app, R.id.report_phone, "1380013800");
        app.click(R.id.report_submit);
        // The ten-digit 1380013800 is refused, while the eleven-digit 13800138000 below passes.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // After the refusal the animator is still on child 0, the form, so nothing was sent.
        assertEquals(0, ((ViewAnimator) app.view(R.id.report_animator)).getDisplayedChild());
        assertFalse(report.isFinishing());

        type(app, R.id.report_phone, "13800138000");
        app.click(R.id.report_submit).waitFor(HomeActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}
