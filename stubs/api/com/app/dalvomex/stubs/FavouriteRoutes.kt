/* Part of the stand-in backend (see StubApiServer.kt): team and player lists and each user's favourite teams and players with their posts. */
package com.app.dalvomex.stubs

fun StubApiServer.favouriteRoutes() {
}
