/*
 * Carries status, message, the apk_version string and a noti_count integer.
 */
package com.app.dalvomex.data.response

data class UpdateCheckResponse(val status:String,val message: String, val apk_version:String, val noti_count:Int)
