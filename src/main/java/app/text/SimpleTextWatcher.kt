/*
 * Each of the three TextWatcher callbacks below does nothing, so a subclass that skips one simply
 * ignores that event.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher

/** 只需覆写用到的回调 */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
