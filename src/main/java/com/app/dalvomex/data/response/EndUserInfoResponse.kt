/*
 * Models a response carrying manager, formation and stadium ids, favourite id lists, subscription
 * strings and a nested provider object. Every property has a default, so keys missing from the
 * JSON keep those values.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class EndUserInfoResponse {

    /**
     * The key exist_manager_team fills exitManagerTeam, which defaults to false.
     */
    @SerializedName("exist_manager_team")
    var exitManagerTeam: Boolean = false

    @SerializedName("formation_id")
    var formationId: Int = 0

    @SerializedName("manager_id")
    var managerId: Int = 0

    @SerializedName("stadium_id")
    var stadiumId: Int = 0

    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("provider_info")
    var providerInfo: ProviderInfoObj? = null

    /**
     * Ids arrive as strings; the array stays empty when the key is absent, but becomes null if the
     * JSON holds null.
     */
    @SerializedName("favourite_teams_id")
    var favouriteTeamIdArray: Array<String>? = emptyArray()

    @SerializedName("favourite_players_id")
    var favouritePlayerIdArray: Array<String>? = emptyArray()

    @SerializedName("formation_name")
    var formationName: String? = ""

    @SerializedName("msisdn")
    var msisdn: String? = ""

    @SerializedName("expired_date")
    var expiredDate: String? = ""

    @SerializedName("subscribe_status")
    var subscribeStatus: String? = ""

    /**
     * Its id defaults to 0 and its name and logo to empty strings when keys are missing.
     */
    class ProviderInfoObj {
        @SerializedName("id")
        var providerId: Int = 0

        @SerializedName("provider_name")
        var providerName: String = ""

        @SerializedName("logo")
        var logo: String = ""
    }
}
