/*
 * Container variant whose constructor stores a chosen ContentType, CAPTION by default, in
 * inCenter.
 */
package app.empty

import android.content.Context
import android.view.View

class TypedCenteredContainer(
    view: View,
    context: Context,
    type: ContentType = ContentType.CAPTION
) : CenteredContainer(view, context) {
    init {
        inCenter = type
    }
}
