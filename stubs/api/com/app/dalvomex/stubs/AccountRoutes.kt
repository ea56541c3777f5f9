/* Part of the stand-in backend (see StubApiServer.kt): the account's subscription: unsubscribe. */
package com.app.dalvomex.stubs

fun StubApiServer.accountRoutes() {
    // At the API's root, by phone: ends the user's subscription; a number that holds none fails.
    route("unsubscribe") { req ->
        val user = state.userByPhone(req.str("msisdn") ?: "")
        val provider = user?.let { providerName(it.providerId) } ?: ""
        if (user == null || user.subscribeStatus != "subscribe") {
            mapOf("status" to "fail", "provider" to provider, "message" to "This number has no subscription.")
        } else {
            user.subscribeStatus = "unsubscribe"
            mapOf("status" to "success", "provider" to provider, "message" to "You have unsubscribed from $provider.")
        }
    }
}

/** The provider's name from the data file's providers (by id), if it lists them. */
private fun StubApiServer.providerName(id: Int): String = provider(id)?.get("provider_name")?.asString ?: ""
