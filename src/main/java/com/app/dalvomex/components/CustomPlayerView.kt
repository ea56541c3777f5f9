/*
 * Layout view holding one PlayerVO behind two properties that share the same backing field:
 * playerInfo reads non-null and throws before any assignment, while playerVO allows null.
 */
package com.app.dalvomex.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.dalvomex.data.models.PlayerVO

class CustomPlayerView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private var player: PlayerVO? = null
    var playerInfo: PlayerVO
        get() = player!!
        set(value) {
            player = value
        }
    var playerVO: PlayerVO?
        get() = player
        set(value) {
            player = value
        }

}
