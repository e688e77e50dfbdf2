package com.pridalio.client.core.privacy

import android.content.Context

class PrivacyHelp {

    companion object {

        var Privacy = "com.pridalio.client.privacy"

        /**
         * Stores the consent flag under the key "auth" in the "com.pridalio.client.privacy"
         * preferences; apply writes asynchronously.
         */
        fun setPrivacy(context: Context, value: Boolean) {
            context.getSharedPreferences(Privacy, Context.MODE_PRIVATE).edit().putBoolean("auth", value).apply()
        }

        /**
         * Value is the default returned when the flag has never been stored.
         */
        fun getPrivacy(context: Context, value: Boolean): Boolean {
            return context.getSharedPreferences(Privacy, Context.MODE_PRIVATE).getBoolean("auth", value)
        }

    }

}
