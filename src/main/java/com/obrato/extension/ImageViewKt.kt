/*
 * Glide helpers for ImageView. loadImage builds a request, adds error and placeholder drawables
 * only when their ids are non-null, picks a transition through createTransition, and binds the
 * result to the view. playGif loads a resource as a GIF and, once it is decoded, sets the loop
 * count and attaches an end-of-animation callback.
 */
package com.obrato.extension

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Default for loadImage's error and placeholder arguments; while it is null, those calls add no
 * drawable.
 */
@JvmField
val placeholderResId: Int? = null

/**
 * glide 加载图片
 *
 * @param url url
 * @param error 加载错误时显示的图片
 * @param placeholder 加载中时显示的图片
 * @param crossFadeEnabled 透明过度
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String?,
    @DrawableRes error: Int? = placeholderResId,
    @DrawableRes placeholder: Int? = placeholderResId,
    crossFadeEnabled: Boolean? = false,
) {
    Glide.with(this)
        .load(url)
        .withError(error)
        .withPlaceholder(placeholder)
        .transition(createTransition(crossFadeEnabled))
        .into(this)
}

/**
 * A null id returns the same builder unchanged, so no error drawable is set.
 */
fun <T> RequestBuilder<T>.withError(@DrawableRes error: Int?): RequestBuilder<T> =
    error?.let { error(it) } ?: this

fun <T> RequestBuilder<T>.withPlaceholder(@DrawableRes placeholder: Int?): RequestBuilder<T> =
    placeholder?.let { placeholder(it) } ?: this

/**
 * 创建过度动画, 为true时动态
 *
 * @param crossFadeEnabled
 */
fun createTransition(crossFadeEnabled: Boolean?): DrawableTransitionOptions {
    // Only an explicit true gives a cross-fade; null and false both yield default transition
    // options.
    return if (crossFadeEnabled == true) {
        withCrossFade()
    } else {
        DrawableTransitionOptions()
    }
}

/**
 * glide 加载 gif
 *
 * @param iconId icon id
 * @param loopCount loopCount default is endless
 * @param onEndStatus stop at end status
 */
fun ImageView.playGif(
    @DrawableRes iconId: Int,
    loopCount: Int = GifDrawable.LOOP_FOREVER,
    onEndStatus: (() -> Unit)? = null,
) {
    Glide.with(this)
        .asGif()
        .load(iconId)
        .listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                // Returning false leaves failure handling to Glide's normal path for the target.
                return false
            }

            override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // The loop count is set here because it needs the decoded GifDrawable; the default
                // LOOP_FOREVER keeps it repeating.
                resource?.setLoopCount(loopCount)
                resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        onEndStatus?.invoke()
                    }
                })
                // Returning false still lets Glide put the GIF into this ImageView.
                return false
            }
        })
        .into(this)
}
