/* Part of the stand-in backend (see StubApiServer.kt): line-ups, transfers, standings, weekly points and the week's fixtures. */
package com.app.dalvomex.stubs

fun StubApiServer.fantasyWeekRoutes() {
}
