/*
 * Stand-in for ShareSDK's WeChat favourites platform (not served; see cn.sharesdk.framework.Platform).
 */
package cn.sharesdk.wechat.favorite;

import cn.sharesdk.framework.Platform;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WechatFavorite extends Platform {

    public static final String NAME = "WechatFavorite";

    @Override
    protected int scene() {
        return SendMessageToWX.Req.WXSceneFavorite;
    }
}
