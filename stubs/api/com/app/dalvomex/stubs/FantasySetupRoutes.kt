/* Part of the stand-in backend (see StubApiServer.kt): the fantasy manager's profile, stadium, formation, week, squad and expiry status. */
package com.app.dalvomex.stubs

fun StubApiServer.fantasySetupRoutes() {
}
