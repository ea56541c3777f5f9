/* Part of the stand-in backend (see StubApiServer.kt): sign-in by phone and one-time code, and the end user's info. */
package com.app.dalvomex.stubs

import java.time.LocalDate
import java.util.concurrent.ThreadLocalRandom

/** The user's expiry date: the one set on the user, else 30 days on for a paid user and yesterday for an unpaid one. */
fun StubUser.expiry(): String =
    expiredDate.ifEmpty { (if (paid) LocalDate.now().plusDays(30) else LocalDate.now().minusDays(1)).toString() }

private fun StubApiServer.providerInfo(id: Int): Map<String, Any> {
    val row = provider(id)
    return mapOf(
        "id" to id,
        "provider_name" to (row?.get("provider_name")?.asString ?: ""),
        "logo" to (row?.get("logo")?.asString ?: "")
    )
}

fun StubApiServer.userRoutes() {
    // A try's users of the web portal (which isn't served): -Dstub.portal.users=PHONE,PHONE makes them at the start, ids from 1.
    System.getProperty("stub.portal.users")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { state.newUser(it) }
    // Makes the user on the first sign-in by this phone; the new one-time code stands in for the SMS: kept and logged.
    route("api/login") { req ->
        val phone = req.str("phone_no")?.trim() ?: ""
        if (phone.isEmpty()) return@route mapOf("status" to "fail", "message" to "Please fill your phone number!")
        val user = synchronized(state) { state.userByPhone(phone) ?: state.newUser(phone) }
        val otp = ThreadLocalRandom.current().nextInt(100000, 1000000).toString()
        user.otp = otp
        log("one-time code for $phone: $otp")
        val manager = state.managers[user.managerId]
        mapOf(
            "status" to "success", "message" to "A code was sent to $phone",
            "manager_id" to user.managerId,
            "stadium_id" to (manager?.stadiumId ?: 0), "formation_id" to (manager?.formationId ?: 0)
        )
    }
    // Accepts the code last sent to the phone, once; any other code is refused.
    route("api/verify-otp") { req ->
        val user = state.userByPhone(req.str("phone_no")?.trim() ?: "")
        val otp = req.str("otp")?.trim()
        if (user == null || user.otp == null || user.otp != otp) {
            return@route mapOf("status" to "fail", "data" to "The code is wrong. Please check it and try again.")
        }
        user.otp = null
        val manager = state.managers[user.managerId]
        mapOf(
            "status" to "success", "data" to "",
            "end_user_id" to user.id, "manager_id" to user.managerId,
            "stadium_id" to (manager?.stadiumId ?: 0), "formation_id" to (manager?.formationId ?: 0),
            "formation_name" to formationName(manager?.formationId ?: 0)
        )
    }
    // Stores the device token and answers the user's state, which the app's onboarding routing reads.
    route("api/get-enduser-info") { req ->
        val user = state.users[req.int("end_user_id")]
            ?: return@route mapOf("status" to "fail", "message" to "No such user")
        req.str("device_token")?.takeIf { it.isNotBlank() }?.let { user.deviceToken = it }
        val manager = state.managers[user.managerId]
        mapOf(
            "status" to "success", "message" to "",
            "manager_id" to user.managerId,
            "favourite_teams_id" to synchronized(user.favouriteTeams) { user.favouriteTeams.map { it.toString() } },
            "favourite_players_id" to synchronized(user.favouritePlayers) { user.favouritePlayers.map { it.toString() } },
            "stadium_id" to (manager?.stadiumId ?: 0),
            "formation_id" to (manager?.formationId ?: 0),
            "formation_name" to formationName(manager?.formationId ?: 0),
            "exist_manager_team" to (manager?.squads?.isNotEmpty() == true),
            "msisdn" to user.phone,
            "expired_date" to user.expiry(),
            "subscribe_status" to user.subscribeStatus,
            "provider_info" to providerInfo(user.providerId)
        )
    }
}
