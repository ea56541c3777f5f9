package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.PlayerVO
import e.f.e.b0.b

/**
 * remainCredit and both player lists are nullable despite their defaults, so callers must handle
 * null before summing or iterating.
 */
class TeamPlayerByManagerResponse {
    @b("transfer_status")
    var transferStatus: Boolean = false

    @b("status")
    var status: String? = ""

    @b("message")
    var message: String? = ""

    @b("line_up_players")
    var lineUpPlayers: List<PlayerVO>? = emptyList()

    @b("sub_players")
    var subPlayers: List<PlayerVO>? = emptyList()

    @b("remained_credit")
    var remainCredit: Double? = 0.0

    @b("formation")
    var formation: String? = ""

    @b("team_name")
    var teamName: String? = ""

    @b("manager_name")
    var managerName: String? = ""

    @b("profile_photo")
    var profilePhoto: String? = ""
}
