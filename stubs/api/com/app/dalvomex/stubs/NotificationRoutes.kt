/* Part of the stand-in backend (see StubApiServer.kt): the notification list. */
package com.app.dalvomex.stubs

fun StubApiServer.notificationRoutes() {
}
