/*
 * Receives login outcomes either as a text message or as an integer code.
 */
package app.listeners

interface LoginView {
    fun onMessage(msg: String)
    fun onCode(code: Int)
}
