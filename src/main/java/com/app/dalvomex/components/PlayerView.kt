/*
 * Draws a player card on top of an image view: a background drawable, the player's name over a
 * white box, a red score and position label, and optional captain and vice-captain icons. The
 * getters and setters only read and write the fields that onDraw uses. Nothing player-related is
 * drawn until setPlayerVOData has been called. After that, each onDraw reads the current name,
 * score, position and flags, so a value set on the view appears on the next draw.
 */
package com.app.dalvomex.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO

import kotlin.jvm.JvmOverloads

/**
 * Passes 0 as the default style attribute, so only the attributes in attrs and the theme are
 * applied.
 */
class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context,
    attrs, 0) {
    init {
        // White with zero alpha, i.e. a transparent background
        setBackgroundColor(0xFFFFFF)
    }

    /**
     * While this is null, onDraw draws only the inherited image and skips all player graphics.
     */
    private var playerVOData: PlayerVO? = null
    /**
     * This paint is shared across draws, and onDraw resets its color, style and stroke each time
     * before filling the white box behind the name.
     */
    private val paint: Paint = Paint()
    /**
     * Holds the first canvas onDraw receives; later canvases do not replace it.
     */
    private var canvas: Canvas? = null
    private var playerPosition: String? = null
    /**
     * These two flags decide whether onDraw adds the captain icon, the vice-captain icon, or both.
     */
    private var playerCaptain: Boolean = false
    private var playerViceCaptain: Boolean = false

    @SuppressLint("UseCompatLoadingForDrawables", "DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (this.canvas == null){
            this.canvas = canvas
        }
        super.onDraw(canvas)
        invalidate()
        // Everything below runs only once player data has been set; the name, score and fallback
        // position are read from it.
        playerVOData?.let {

        val apiLevel = Build.VERSION.SDK_INT


            val drawable = resources.getDrawable(R.drawable.background_rectangle, null)

            drawable.draw(canvas)

            val bounds = Rect()
            // The clip bounds give the drawable area, but only their width is kept in bitmapWidth,
            // because the same Rect is reused for text measurement below.
            canvas.getClipBounds(bounds)

            val player_name_text_paint = Paint(Paint.LINEAR_TEXT_FLAG)
            player_name_text_paint.color = Color.BLACK
            player_name_text_paint.textSize = 22f
            player_name_text_paint.style = Paint.Style.FILL_AND_STROKE
            player_name_text_paint.isAntiAlias = true
            player_name_text_paint.typeface = Typeface.create("sans-serif-light", Typeface.BOLD)
            player_name_text_paint.textAlign = Paint.Align.CENTER

        val bitmapWidth = bounds.width()



            // Overwrites bounds with the name's tight text box, measured from the baseline origin,
            // so top is negative and left is the first glyph's small inset.
            player_name_text_paint.getTextBounds(playerVOData!!.playerName, 0, playerVOData!!.playerName.length, bounds)
        val halfWidth = width / 2

            // Example: a clip width of 200, a text width of 80 and a left of 2 give 100 - 40 - 2 =
            // 58, the x that centers the measured box across the clip width.
            val nameTxtX: Float = bitmapWidth / 2f - bounds.width() / 2f - bounds.left

            val frameBorder = Paint()
            frameBorder.color = Color.BLACK
            frameBorder.strokeWidth = 4f
            frameBorder.style = Paint.Style.STROKE
            frameBorder.isAntiAlias = true
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 3f

            // Shifting the measured box down by 120 lines its baseline up with the name's y of
            // 120, so the white fill sits behind the glyphs.
            bounds.offset(nameTxtX.toInt(), 120)
            canvas.drawRect(bounds, paint)

            val bgCirclePaint = Paint()
            bgCirclePaint.color = Color.YELLOW
            bgCirclePaint.style = Paint.Style.FILL
            bgCirclePaint.isAntiAlias = true


            // With CENTER alignment x is the middle of the text, so the name is centered on the
            // view's width rather than on the clip width used for the box.
            canvas.drawText(playerVOData!!.playerName, (halfWidth).toFloat() , 120f, player_name_text_paint)



            val playerScoreText = Paint(Paint.LINEAR_TEXT_FLAG)
            playerScoreText.color = Color.RED
            playerScoreText.textSize = 12f
            playerScoreText.textAlign = Paint.Align.CENTER
            playerScoreText.style = Paint.Style.FILL_AND_STROKE
            playerScoreText.strokeWidth = 1.0f
            playerScoreText.isAntiAlias = true
            playerScoreText.typeface = Typeface.create("sans-serif", Typeface.BOLD)

            var posX = 15

            // The score is centered at x 15 on baseline 20, near the top-left corner.
            canvas.drawText(
                playerVOData!!.playerScore,
                (posX).toFloat(),
                (20).toFloat(),
                playerScoreText
            )


            val playerPositionText = Paint(Paint.LINEAR_TEXT_FLAG)
            playerPositionText.color = Color.RED
            playerPositionText.textSize = 12f
            playerPositionText.textAlign = Paint.Align.CENTER
            playerPositionText.style = Paint.Style.FILL_AND_STROKE
            playerPositionText.strokeWidth = 1.0f
            playerPositionText.isAntiAlias = true
            playerPositionText.typeface = Typeface.create("sans-serif", Typeface.BOLD)


            // Example: with nameTxtX at 58 the label is centered at x 28, 30 pixels left of where
            // the white box starts, on baseline 50.
            val playerPositionCenter = nameTxtX - 30F


            // A position set on the view takes precedence over the player's own position
           val positionLabel = if(playerPosition != null){
                playerPosition!!
            }else{
                playerVOData!!.playerPosition
            }

            canvas.drawText(
                positionLabel,
                  playerPositionCenter,
                (50).toFloat(),
                playerPositionText
            )




            System.out.println("Drawing text")

            if(playerCaptain){
                val playerCaptainText = Paint(Paint.LINEAR_TEXT_FLAG)
                playerCaptainText.color = Color.RED
                playerCaptainText.textSize = 22f
                playerCaptainText.textAlign = Paint.Align.RIGHT
                playerCaptainText.style = Paint.Style.FILL_AND_STROKE
                playerCaptainText.strokeWidth = 1.0f
                playerCaptainText.isAntiAlias = true
                playerCaptainText.typeface = Typeface.create("sans-serif", Typeface.BOLD)

                val iconBitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.captain_logo
                    )
                // The icon is decoded and scaled to 32 by 32 pixels on every draw while the flag
                // is set.
                val scaledBitmap = Bitmap.createScaledBitmap(
                    iconBitmap,  32, 32, true
                )

                var alphaBlendColor = 0
                alphaBlendColor = Color.TRANSPARENT
                if (apiLevel >= Build.VERSION_CODES.Q) {
                    canvas.drawColor(alphaBlendColor)
                }
                // The icon's top-left corner sits at (210, 80).
                canvas.drawBitmap(scaledBitmap, (210).toFloat(), (80).toFloat(), playerCaptainText)

            }


            if(playerViceCaptain){
                val playerViceCaptainText = Paint(Paint.LINEAR_TEXT_FLAG)
                playerViceCaptainText.color = Color.RED
                playerViceCaptainText.textSize = 22f
                playerViceCaptainText.textAlign = Paint.Align.RIGHT
                playerViceCaptainText.style = Paint.Style.FILL_AND_STROKE
                playerViceCaptainText.strokeWidth = 1.0f
                playerViceCaptainText.isAntiAlias = true
                playerViceCaptainText.typeface = Typeface.create("sans-serif", Typeface.BOLD)

                val iconBitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.vice_captain
                    )
                val scaledBitmap = Bitmap.createScaledBitmap(
                    iconBitmap,  32, 32, true
                )

                var alphaBlendColor = 0
                alphaBlendColor = Color.TRANSPARENT
                if (apiLevel >= Build.VERSION_CODES.Q) {
                    canvas.drawColor(alphaBlendColor)
                }
                // At x 190 the 32-pixel icon reaches x 222, so when both flags are set it covers
                // the left 12 pixels of the captain icon and is drawn on top of it.
                canvas.drawBitmap(scaledBitmap, (190).toFloat(), (80).toFloat(), playerViceCaptainText)


            }
        }
    }

    fun getPlayerCaptain(): Boolean {
        return playerCaptain
    }

    fun getPlayerPosition(): String? {
        return playerPosition
    }

    fun getPlayerVOData(): PlayerVO? {
        return playerVOData
    }

    fun getPlayerViceCaptain(): Boolean {
        return playerViceCaptain
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
    }

    /**
     * Like the other setters, this only stores the value and does not request a redraw itself.
     */
    fun setPlayerCaptain(isCaptain: Boolean) {
        playerCaptain = isCaptain
    }

    fun setPlayerPosition(positionPlayer: String) {
        playerPosition = positionPlayer
    }

    fun setPlayerVOData(playerData: PlayerVO) {
        playerVOData = playerData
    }

    fun setPlayerViceCaptain(isViceCaptain: Boolean) {
        playerViceCaptain = isViceCaptain
    }
}
