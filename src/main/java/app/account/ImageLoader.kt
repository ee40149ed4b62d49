/*
 * Loads UserRepository.headImg into the given ImageView through the loadImage extension, passing
 * ic_placeholder twice.
 */
package app.account

import android.widget.ImageView
import com.obrato.extension.loadImage
import com.obrato.quiz2.R

fun loadImage(imageView: ImageView) {
    val contentType = UserRepository.headImg
    imageView.loadImage(contentType, R.mipmap.ic_placeholder, R.mipmap.ic_placeholder)
}
