package com.app.dalvomex.data.response

import e.f.e.b0.b

/**
 * All fields are read-only vals defaulting to empty strings; Kotlin callers cannot assign them.
 */
class UnsubscribeResponse {
    @b("status")
            /*
     * [getStatus] method of [UnsubscribeResponse] returns [status].
     */
    val status: String = ""

    @b("provider")
            /*
     * [getProvider] method of [UnsubscribeResponse] returns [provider].
     */
    val provider: String = ""

    @b("message")
            /*
     * [getMessage] method of [UnsubscribeResponse] returns [message].
     */
    val message: String = ""
}
