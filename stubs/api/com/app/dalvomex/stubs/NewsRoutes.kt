/* Part of the stand-in backend (see StubApiServer.kt): the news feed: latest, transfer, favourite and league posts, breaking news, a post and its favourite state. */
package com.app.dalvomex.stubs

fun StubApiServer.newsRoutes() {
}
