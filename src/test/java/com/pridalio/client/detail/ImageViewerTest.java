package com.pridalio.client.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pridalio.client.AppDriver;
import com.pridalio.client.core.detail.main.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An image tapped in the page comes through the web bridge and opens the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    @Test
    public void anImageTappedInThePageOpensTheViewer() {
        AppDriver app = AppDriver.home();
        DetailActivity detail = Documents.open(app, "长江");
        List<String> images = new ArrayList<>();
        Matcher src = Pattern.compile("<img src=\"([^\"]+)\"").matcher(Documents.html(detail));
        while (src.find()) {
            images.add(src.group(1));
        }
        assertEquals(1, images.size());

        send(detail, images);
        assertNull("a list without the tapped image is no tap", app.idle().text("1/1"));
        // The page's script sends its images, then the tapped one.
        images.add(images.get(0));
        send(detail, images);
        assertNotNull("the viewer shows the page's one image", app.idle().text("1/1"));
    }

    /** What window.QMUIBridge.send(images, callback) leaves for the app: the queue that it fetches from the page. */
    private static void send(DetailActivity detail, List<String> images) {
        WebView web = detail.mWebView;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "qmui://__QUEUE_MESSAGE__/");
        JSONArray queue = new JSONArray().fluentAdd(new JSONObject().fluentPut("data", images).fluentPut("callbackId", "cb_1_0"));
        // evaluateJavascript hands the page's string back as a JSON string literal.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(JSON.toJSONString(queue.toJSONString()));
    }
}
