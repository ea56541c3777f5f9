package com.app.dalvomex.services

import android.content.Context

/**
 * The push service: keeps the device's messaging token where the splash's token listener saves
 * it (preferences "_", key "user_token"), which the sign-in and account screens send to the API.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        saveToken(this, token)
    }

    companion object {
        private const val PREFS = "_"
        private const val KEY = "user_token"

        fun saveToken(context: Context, token: String?) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, token).apply()
        }

        /** The stored token, or "empty" while none has been stored. */
        @JvmStatic
        fun getSavedToken(context: Context): String =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null) ?: "empty"

        /** The stored token, or null while none has been stored. */
        @JvmStatic
        fun getToken(context: Context): String? =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)

        @JvmStatic
        fun getDeviceToken(context: Context): String? = getToken(context)
    }
}
