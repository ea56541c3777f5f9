/* Part of the stand-in backend (see StubApiServer.kt): fixtures by date and a match's detail, score, head-to-head, preview and standings. */
package com.app.dalvomex.stubs

fun StubApiServer.matchRoutes() {
}
