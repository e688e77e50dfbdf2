/*
 * Stand-in for ShareSDK's entry point (not served; see Platform): the platform of a given name.
 */
package cn.sharesdk.framework;

import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** The platform named, or null for a name that has none here. */
    public static Platform getPlatform(String name) {
        switch (name) {
            case Wechat.NAME:
                return new Wechat();
            case WechatMoments.NAME:
                return new WechatMoments();
            case WechatFavorite.NAME:
                return new WechatFavorite();
            default:
                return null;
        }
    }
}
