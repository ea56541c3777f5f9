/*
 * Gson reads a manager's squad reply into these fields: starting and substitute PlayerVO lists,
 * remaining credit, formation, team and manager details, a transfer flag and a response code.
 * Defaults are zero, false, empty strings or empty lists, and the nullable fields also accept a
 * JSON null.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.PlayerVO
import com.google.gson.annotations.SerializedName

class TeamPlayerByManagerResponse {
    /** 1: the squad is saved as it stands (update mode); 3: a saved squad is being changed (transfer). */
    @SerializedName("response_code")
    var responseCode: Int = 0

    @SerializedName("transfer_status")
    var transferStatus: Boolean = false

    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("line_up_players")
    var lineUpPlayers: List<PlayerVO>? = emptyList()

    @SerializedName("sub_players")
    var subPlayers: List<PlayerVO>? = emptyList()

    @SerializedName("remained_credit")
    var remainCredit: Double? = 0.0

    @SerializedName("formation")
    var formation: String? = ""

    @SerializedName("team_name")
    var teamName: String? = ""

    @SerializedName("manager_name")
    var managerName: String? = ""

    @SerializedName("profile_photo")
    var profilePhoto: String? = ""
}
