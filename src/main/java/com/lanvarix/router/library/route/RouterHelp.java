package com.lanvarix.router.library.route;

import android.net.Uri;

public class RouterHelp {

    /**
     * The token query parameter of a link such as zsbk://host/router?token=SOT001&..., or "" when
     * there is none.
     */
    public static String getToken(Uri uri) {
        String token = uri == null ? null : uri.getQueryParameter("token");
        return token == null ? "" : token;
    }

}
