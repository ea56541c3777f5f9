package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only vals defaulting to empty strings; Kotlin callers cannot assign them.
 */
class UnsubscribeResponse {
    @SerializedName("status")
            /*
     * [getStatus] method of [UnsubscribeResponse] returns [status].
     */
    val status: String = ""

    @SerializedName("provider")
            /*
     * [getProvider] method of [UnsubscribeResponse] returns [provider].
     */
    val provider: String = ""

    @SerializedName("message")
            /*
     * [getMessage] method of [UnsubscribeResponse] returns [message].
     */
    val message: String = ""
}
