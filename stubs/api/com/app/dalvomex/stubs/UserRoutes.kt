/* Part of the stand-in backend (see StubApiServer.kt): sign-in by phone and one-time code, and the end user's info. */
package com.app.dalvomex.stubs

fun StubApiServer.userRoutes() {
}
