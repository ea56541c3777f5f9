/* Stand-in for Google Mobile Ads (see MobileAds.kt): the SDK's start-up report. */
package com.google.android.gms.ads.initialization

interface InitializationStatus {
    val adapterStatusMap: Map<String, Any>
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
