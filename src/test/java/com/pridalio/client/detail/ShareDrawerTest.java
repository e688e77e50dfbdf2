package com.pridalio.client.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pridalio.client.AppDriver;
import com.pridalio.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The share drawer hands the page to WeChat through ShareSDK, refuses QQ and Weibo, and offers the system's chooser. */
@RunWith(RobolectricTestRunner.class)
public class ShareDrawerTest {

    @Test
    public void theDrawerSharesToWeChatRefusesQqAndWeiboAndOffersTheChooser() {
        AppDriver app = AppDriver.home();
        Documents.open(app, "人");
        app.click(R.id.detail_top_share);
        // There is no WeChat app on this phone: ShareSDK reports the share as failed.
        for (int platform : new int[]{R.id.share_wechat, R.id.share_moment, R.id.share_favorite}) {
            ShadowToast.reset();
            app.click(platform);
            assertEquals("分享出错", ShadowToast.getTextOfLatestToast());
        }
        app.click(R.id.share_qq);
        assertEquals("QQ分享尚未开放", ShadowToast.getTextOfLatestToast());
        app.click(R.id.share_weibo);
        assertEquals("微博分享尚未开放", ShadowToast.getTextOfLatestToast());

        app.click(R.id.share_more);
        List<Intent> started = app.started();
        Intent chooser = started.get(started.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("人", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
