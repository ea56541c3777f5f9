/* Part of the stand-in backend (see StubApiServer.kt): the account's subscription: unsubscribe. */
package com.app.dalvomex.stubs

fun StubApiServer.accountRoutes() {
}
