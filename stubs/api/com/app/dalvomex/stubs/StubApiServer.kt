/*
 * Stand-in for the app's backend, which can't be had here: a small working replacement server on
 * 127.0.0.1 (the JDK's HTTP server and Gson). It keeps real state (users, managers and their teams,
 * favourites, line-ups) over the data in stubs/api/data.json and computes each answer from that
 * state and the request. Each area of the API adds its routes from a file of its own beside this one.
 */
package com.app.dalvomex.stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** One request: its query, its form or multipart fields, and the files of a multipart body. */
class StubRequest(
    val path: String,
    val params: Map<String, List<String>>,
    val files: Map<String, ByteArray>,
    val authorization: String?
) {
    fun str(name: String): String? = params[name]?.firstOrNull()
    fun int(name: String): Int = str(name)?.trim()?.toIntOrNull() ?: 0
    fun list(name: String): List<String> = params[name] ?: params["$name[]"] ?: emptyList()
}

/** An answer with an HTTP status other than 200. */
class StubFailure(val code: Int, message: String) : RuntimeException(message)

class StubApiServer(port: Int = 0, dataFile: File = File(System.getProperty("stub.data", "stubs/api/data.json"))) : AutoCloseable {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val data: JsonObject = gson.fromJson(dataFile.readText(), JsonObject::class.java)
    private val routes = ConcurrentHashMap<String, (StubRequest) -> Any>()
    private val pool = Executors.newFixedThreadPool(4)
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Requests served, by path (for the log and the start's report). */
    val served: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    val state = StubState()

    /** The app version that the server offers; a test or try may set a newer one. */
    @Volatile var offeredVersion: String = data.getAsJsonObject("app").get("apk_version").asString

    init {
        appRoutes()
        newsRoutes()
        notificationRoutes()
        postDetailRoutes()
        matchRoutes()
        userRoutes()
        favouriteRoutes()
        fantasySetupRoutes()
        fantasyWeekRoutes()
        accountRoutes()
        server.createContext("/") { ex -> handle(ex) }
        server.executor = pool
        server.start()
    }

    fun route(path: String, handler: (StubRequest) -> Any) {
        routes[path] = handler
    }

    inline fun <reified T> list(key: String): List<T> =
        data.getAsJsonArray(key).map { gson.fromJson(it, T::class.java) }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        try {
            val params = mutableMapOf<String, MutableList<String>>()
            val files = mutableMapOf<String, ByteArray>()
            parseQuery(ex.requestURI.rawQuery, params)
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            when {
                type.startsWith("application/x-www-form-urlencoded") -> parseQuery(String(body, Charsets.UTF_8), params)
                type.startsWith("multipart/form-data") -> parseMultipart(body, type.substringAfter("boundary=").trim('"'), params, files)
            }
            val handler = routes[path] ?: throw StubFailure(404, "no route $path")
            served += path
            log("$path $params")
            send(ex, 200, handler(StubRequest(path, params, files, ex.requestHeaders.getFirst("Authorization"))))
        } catch (e: StubFailure) {
            send(ex, e.code, mapOf("status" to "fail", "message" to e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, mapOf("status" to "fail", "message" to e.toString()))
        }
    }

    private fun parseQuery(raw: String?, into: MutableMap<String, MutableList<String>>) {
        if (raw.isNullOrEmpty()) return
        for (pair in raw.split('&')) {
            if (pair.isEmpty()) continue
            val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            into.getOrPut(key) { mutableListOf() } += value
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String, params: MutableMap<String, MutableList<String>>, files: MutableMap<String, ByteArray>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) continue
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if (head.contains("filename=")) files[name] = content.toByteArray(Charsets.ISO_8859_1)
            else params.getOrPut(name) { mutableListOf() } += String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    fun log(line: String) {
        if (System.getProperty("stub.quiet") == null) println("[stub-api] $line")
    }

    override fun close() {
        server.stop(0)
        pool.shutdownNow()
    }
}

/** The app's start-up answers: the version check. */
private fun StubApiServer.appRoutes() {
    route("api/get-apk-version") { req ->
        mapOf(
            "status" to "success", "message" to "",
            "apk_version" to offeredVersion,
            "noti_count" to notificationCount(req.int("end_user_id"))
        )
    }
}

/** Notifications are made from the posts that the data file marks to be notified. */
fun StubApiServer.notificationCount(@Suppress("UNUSED_PARAMETER") userId: Int): Int = notifiedPosts().size

// What the areas' routes share: the data file's rows and fields, and the records that more than one area answers.

/** The rows of a top-level list of the data file (none when it has no such list). */
fun StubApiServer.rows(key: String): List<JsonObject> = data.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 0
fun JsonObject.intOrNull(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.asInt
fun JsonElement?.obj(): JsonObject? = this?.takeIf { it.isJsonObject }?.asJsonObject

fun StubApiServer.team(id: Int): JsonObject? = rows("teams").firstOrNull { it.int("id") == id }
fun StubApiServer.league(id: Int): JsonObject? = rows("leagues").firstOrNull { it.int("id") == id }
fun StubApiServer.playerByApiId(id: Int?): JsonObject? = rows("players").firstOrNull { it.int("api_player_id") == id }
fun StubApiServer.provider(id: Int): JsonObject? = rows("providers").firstOrNull { it.get("id")?.asInt == id }
fun StubApiServer.formationName(id: Int): String = rows("formations").firstOrNull { it.int("id") == id }?.str("name") ?: ""

/** All posts, newest first. */
fun StubApiServer.newsPosts(): List<JsonObject> = rows("posts").sortedByDescending { it.get("register_date").asString }

/** A post as the app reads it (InfoVO). */
fun postInfo(post: JsonObject): Map<String, Any?> = mapOf(
    "post_id" to post.get("post_id").asInt,
    "category_id" to post.get("category_id").asInt,
    "title" to post.get("title").asString,
    "register_date" to post.get("register_date").asString,
    "image" to post.str("image"),
    "description" to post.get("description").asString
)

/** Runs the server alone: `StubApiServerKt [port]` (8080 by default, the app's base-URL setting). */
fun main(args: Array<String>) {
    val server = StubApiServer(args.firstOrNull()?.toInt() ?: 8080)
    println("stub API on ${server.baseUrl} (Ctrl-C stops it)")
    Thread.currentThread().join()
}
