/*
 * Stand-in for an internal class of the Google Mobile Ads SDK that the app's helpers name under this
 * package (no served library has it): an error carrying a message and its cause.
 */
package app.banner.wiring

class c00(message: String?, cause: Throwable?) : Exception(message, cause) {
    companion object {
        @JvmStatic
        fun a(message: String?, cause: Throwable?): c00 = c00(message, cause)
    }
}
