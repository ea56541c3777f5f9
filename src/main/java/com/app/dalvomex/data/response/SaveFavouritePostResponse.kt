/*
 * Holds a reply's status and message for the favourite post save as mutable, nullable strings that
 * start out empty.
 */
package com.app.dalvomex.data.response

import com.google.gson.annotations.SerializedName

class SaveFavouritePostResponse(
) {
    @SerializedName("status")
    var status: String? = ""

    @SerializedName("message")
    var message: String? = ""
}
