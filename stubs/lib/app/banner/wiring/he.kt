/*
 * Stand-in for an internal helper of the Google Mobile Ads SDK that the app's helpers name under this
 * package (no served library has it): checks a reply parcel of a remote call, throwing the exception
 * that the other side wrote into it, if any.
 */
package app.banner.wiring

import android.os.Parcel

object he {
    @JvmStatic
    fun b(reply: Parcel) = reply.readException()
}
