/*
 * Runs a touch game of falling bitmap sprites on a canvas. start() clears state and calls
 * spawnSprites, which schedules waves of BouncingBitmapSprite objects on a main-looper Handler.
 * onDraw steps each TouchEffect, drops finished ones and redraws every frame. onTouchEvent
 * hit-tests the effects, removes the first one hit, counts it, fires the callback, shows a
 * FloatingTextEffect and may play a sound. configure must supply a bitmap before start(),
 * otherwise spawnSprites returns without scheduling anything.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.random.Random
import app.text.dpToPxFloat as dpToPx
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

class BitmapSplashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Every sprite keeps the bitmap it was built with, so reassigning this affects only waves
     * spawned afterward.
     */
    var bitmap: Bitmap? = null
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            style = Paint.Style.FILL
            textSize = 22.dpToPx()
        }
    }

    /**
     * Reset to zero by start() and raised once per sprite removed by a touch.
     */
    var hitCount: Int = 0
        private set
    private var onHitCallback: (() -> Unit)? = null
    private var soundEnabled = false

    //- 触摸飞溅效果 -//
    private var running = false
    /**
     * Changed by handler callbacks, onDraw and onTouchEvent, all of which run on the main looper;
     * no locking is used.
     */
    private val effects: MutableList<TouchEffect> = mutableListOf()
    private val handler = Handler(Looper.getMainLooper())

    private fun spawnSprites() {
        val bitmap = this.bitmap ?: return
        // Picks 3 to 5 sprites, as the upper bound is exclusive. Example with width 600 and count
        // 4: stepWidth is 120 and margin falls in [0, 120), so sprites start at margin,
        // margin+120, margin+240 and margin+360.
        val count = Random.nextInt(3, 6)
        val margin = Random.nextFloat() / (count + 1) * width
        val stepWidth = (width / (count + 1).toFloat())
        val list = (0..<count).map {
            BouncingBitmapSprite(
                bitmap,
                margin + stepWidth * it,
                1f,
                Random.nextFloat() * 4 + 10
            )
        }
        // Shuffling plus a 0–499 ms delay per sprite staggers their arrival instead of dropping a
        // whole wave in one row.
        list.shuffled().forEach { sprite ->
            handler.postDelayed({ effects.add(sprite) }, Random.nextLong(0L, 500L))
        }
        // Keeps spawning new waves until stop() clears the handler
        handler.postDelayed({ spawnSprites() }, Random.nextLong(500L, 1000L))
    }

    override fun onDraw(canvas: Canvas) {
        // Finished effects are collected and removed after the loop, because removing inside
        // forEach would throw ConcurrentModificationException.
        val toRemove = mutableListOf<TouchEffect>()
        effects.forEach { effect ->
            effect.update(canvas)
            if (effect.isFinished()) {
                toRemove += effect
            } else {
                effect.draw(canvas, paint)
            }
        }
        effects.removeAll(toRemove)
        // Requests the next frame unconditionally, so the view keeps redrawing even when effects
        // is empty.
        invalidate()
    }

    fun configure(bitmap: Bitmap, color: Int = 0xfffbeeda.toInt(),
                  soundEnabled: Boolean = true, onHit: (() -> Unit)? = null) {
        this.paint.color = color
        this.bitmap = bitmap
        this.onHitCallback = onHit
        this.soundEnabled = soundEnabled
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        for (effect in effects) {
            // Only the first effect whose hitTest matches is taken, one per touch.
            // FloatingTextEffect.hitTest always returns false, so floating text never absorbs
            // touches.
            if (effect.hitTest(event)) {
                // The list is changed inside the for loop; the return below keeps the iterator
                // from being advanced again.
                effects.remove(effect)
                hitCount++
                onHitCallback?.invoke()
                effects.add(FloatingTextEffect(event.x, event.y))

                if (soundEnabled) {
                    playHitSound(context)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun playHitSound(context: Context) {
        // create() returns null on failure, and passing that to startPlayback throws; the
        // exception is caught and printed here instead of escaping the touch handler.
        runCatching {
            // create() already returns a prepared player
            startPlayback(MediaPlayer.create(context, R.raw.hit_sound))
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun start() {
        // Calling stop() first cancels pending spawns from an earlier run, so repeated start()
        // calls do not stack spawn loops.
        stop()
        running = true
        hitCount = 0
        spawnSprites()
        invalidate()
    }

    fun stop() {
        running = false
        // A null token removes every pending callback on this handler: queued sprite additions and
        // the next wave.
        handler.removeCallbacksAndMessages(null)
        effects.clear()
    }


    /**
     * Contract driven by onDraw and onTouchEvent. update advances state each frame, isFinished
     * decides removal, draw renders, and hitTest lets a touch claim the effect.
     */
    interface TouchEffect {
        fun hitTest(event: MotionEvent): Boolean
        fun draw(canvas: Canvas, paint: Paint)
        fun update(canvas: Canvas)
        fun isFinished(): Boolean
    }

    /**
     * Rises from the touch point at 2 px per frame and finishes after 28 dp; at density 2 that is
     * 56 px, so 28 frames.
     */
    class FloatingTextEffect(private var x: Float, private var y: Float) : TouchEffect {

        private val riseSpeed = (-2f)
        private val endY = y - 28.dpToPx()
        private var finished = false

        override fun hitTest(event: MotionEvent): Boolean = false

        override fun draw(canvas: Canvas, paint: Paint) {
            if (finished) return
            // Text comes from the codec call on every frame; color and text size come from the
            // view's shared paint.
            canvas.drawText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), x, y, paint)
        }

        override fun update(canvas: Canvas) {
            y += riseSpeed
            if (y <= endY) {
                finished = true
            }
        }

        override fun isFinished(): Boolean = finished
    }

    /**
     * Moves by a fixed velocity per frame from (startX, 0). spawnSprites passes velocityX 1,
     * velocityY between 10 and 14 and bounce false, so its sprites drift right while falling and
     * finish once off the canvas.
     */
    class BouncingBitmapSprite(val bitmap: Bitmap,
                               private val startX: Float = 0f,
                               private val initialVelocityX: Float = 0.5f,
                               private val initialVelocityY: Float = 8f,
                               private val bounce: Boolean = false
    ) : TouchEffect {
        private var gone = false
        private val width = bitmap.width
        private val height = bitmap.height
        private var x = startX
        private var y = 0f
        private var velocityX = initialVelocityX
        private var velocityY = initialVelocityY
        /**
         * Set only at the end of update, so before the first frame both are 0 and hitTest cannot
         * match.
         */
        private var right = 0f
        private var bottom = 0f


        override fun hitTest(event: MotionEvent): Boolean {
            if (gone) return false
            // Only ACTION_DOWN counts; moves and lifts over a sprite are ignored.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val touchX = event.x
                val touchY = event.y
                if (touchX <= right && x <= touchX) {
                    if (touchY <= bottom && y <= touchY) {
                        return true
                    }
                }
            }
            return false
        }

        override fun draw(canvas: Canvas, paint: Paint) {
            if (gone) return
            canvas.drawBitmap(bitmap, x, y, paint)
        }

        override fun update(canvas: Canvas) {
            x += velocityX
            // The right edge is tested on x, the left edge on right, which still holds the
            // previous frame's value, so a sprite leaving left ends only once fully off-screen.
            if (velocityX > 0 && x > canvas.width) {
                if (bounce) {
                    x = 0f
                } else {
                    gone = true
                }
            }
            if (velocityX < 0 && right < 0) {
                if (bounce) {
                    x = canvas.width.toFloat()
                } else {
                    gone = true
                }
            }

            y += velocityY
            // Example: with velocityY 12 on a 1200 px tall canvas, y first exceeds 1200 after 101
            // updates and the sprite ends.
            if (velocityY > 0 && y > canvas.height) {
                if (bounce) {
                    y = 0f
                } else {
                    gone = true
                }
            }
            if (velocityY < 0 && bottom < 0) {
                if (bounce) {
                    y = canvas.height.toFloat()
                } else {
                    gone = true
                }
            }

            right = x + width
            bottom = y + height
        }

        override fun isFinished(): Boolean {
            return gone
        }
    }

    companion object {
        private fun startPlayback(player: MediaPlayer) {
            // Each hit gets its own player, released when its clip ends, so overlapping hits play
            // at the same time.
            player.setOnCompletionListener { it.release() }
            player.start()
        }
    }
}
