/*
 * Stand-in for ShareSDK's WeChat moments platform (not served; see cn.sharesdk.framework.Platform).
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    protected int scene() {
        return SendMessageToWX.Req.WXSceneTimeline;
    }
}
