package event

import android.widget.TextView

/** Receives each value of a running count animation (Qz2AnimaViewV2), with the text view that shows it. */
interface EventFilter {
    fun onValueUpdate(view: TextView?, value: Float)
}
