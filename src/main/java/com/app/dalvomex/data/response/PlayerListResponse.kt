/*
 * Maps a player-list reply; every parameter defaults to null, so status, message and playerList
 * are all nullable.
 */
package com.app.dalvomex.data.response

import com.app.dalvomex.data.models.PlayerVO

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlayerListResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var playerList: ArrayList<PlayerVO>? = null
)
