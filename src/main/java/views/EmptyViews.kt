package views

import android.content.Context
import android.view.View
import app.empty.EmptyStateView

// The view a list shows while it has no item: the text, centred.
fun Context.createEmptyView(text: String?): View = EmptyStateView.withTitle(this, text)
