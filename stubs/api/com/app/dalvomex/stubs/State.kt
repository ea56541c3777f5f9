/*
 * Part of the stand-in backend (see StubApiServer.kt): the state that it keeps in memory, shared by
 * the areas of the API.
 */
package com.app.dalvomex.stubs

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** An end user: made on first sign-in by phone, or by a test or try for the web portal's sign-in. */
class StubUser(val id: Int, val phone: String) {
    @Volatile var otp: String? = null
    @Volatile var deviceToken: String? = null
    /** Unpaid unless a test's own call sets it (StubState.setPaid). */
    @Volatile var paid: Boolean = false
    @Volatile var providerId: Int = 1
    @Volatile var subscribeStatus: String = "unsubscribe"
    @Volatile var expiredDate: String = ""
    val favouriteTeams: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())
    val favouritePlayers: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())
    val favouritePosts: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())
    @Volatile var managerId: Int = 0
}

/** A fantasy manager and the team that they set up: one per user, under the user's id (the app sends either as manager_id). */
class StubManager(val id: Int, val userId: Int) {
    @Volatile var name: String = ""
    @Volatile var teamName: String = ""
    @Volatile var profilePhoto: String = ""
    @Volatile var teamLogo: String = ""
    @Volatile var stadiumId: Int = 0
    @Volatile var formationId: Int = 0
    @Volatile var remainedCredit: Double = 0.0
    /** The squad saved for each week: week id to the line-up's and the substitutes' player ids. */
    val squads: MutableMap<Int, StubSquad> = ConcurrentHashMap()
}

class StubSquad(val lineUp: List<StubPick>, val substitutes: List<Int>)

class StubPick(val playerId: Int, val captain: Boolean, val viceCaptain: Boolean)

class StubState {
    private val nextUserId = AtomicInteger(1)
    val users: MutableMap<Int, StubUser> = ConcurrentHashMap()
    val managers: MutableMap<Int, StubManager> = ConcurrentHashMap()

    fun userByPhone(phone: String): StubUser? = users.values.firstOrNull { it.phone == phone }

    fun newUser(phone: String): StubUser = StubUser(nextUserId.getAndIncrement(), phone).also { users[it.id] = it }

    fun newManager(user: StubUser): StubManager =
        StubManager(user.id, user.id).also {
            managers[it.id] = it
            user.managerId = it.id
        }

    /** A test's own call: marks the user paid, so the expiry and subscription answers say so. */
    fun setPaid(userId: Int, paid: Boolean = true) {
        users[userId]?.paid = paid
    }
}
