package app.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.crypto.StringCodec as StringDecoder
import kotlin.jvm.internal.Intrinsics

// The helper as its callers name it: LifecycleScopeUtil.lifecycleScopeOf or LifecycleScopeUtil.scopeOf
object LifecycleScopeUtil {

/**
 * Null-checks [checked] with a message decoded from the two byte arrays,
 * then returns the lifecycle scope of [owner].
 */
fun lifecycleScopeOf(
    messageKey: ByteArray,
    messageData: ByteArray,
    checked: LifecycleOwner?,
    owner: LifecycleOwner
): LifecycleCoroutineScope {
    Intrinsics.checkNotNullExpressionValue(checked, StringDecoder.decode(messageKey, messageData))
    return owner.lifecycleScope
}

    fun scopeOf(messageKey: ByteArray, messageData: ByteArray, checked: LifecycleOwner?, owner: LifecycleOwner) =
        lifecycleScopeOf(messageKey, messageData, checked, owner)
}
