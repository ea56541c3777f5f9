/*
 * Declares a single callback, which implementers use to act on a refresh request.
 */
package app.listeners

interface ActionListener {
    fun onRefresh()
}
