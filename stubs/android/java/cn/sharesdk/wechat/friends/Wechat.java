/*
 * Stand-in for ShareSDK's WeChat friend platform (not served; see cn.sharesdk.framework.Platform).
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    protected int scene() {
        return SendMessageToWX.Req.WXSceneSession;
    }
}
