/*
 * Binds a layout whose root is itself a TextView, so there are no child lookups. bind checks for
 * null, casts the root, and passes the same view as both rootView and tvLabel.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class QzLayoutVideoCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private QzLayoutVideoCommentBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QzLayoutVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzLayoutVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L1l丨iiili, parent, false);
    // attachToParent true requires a non-null parent, since this calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzLayoutVideoCommentBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException when no view is given, before the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}));
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;

    // The same object fills both fields, so tvLabel and getRoot return one view.
    return new QzLayoutVideoCommentBinding((TextView) rootView, textView);
  }
}
