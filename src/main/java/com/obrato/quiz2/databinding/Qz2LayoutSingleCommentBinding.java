/*
 * Wraps a layout whose root is itself a single TextView: inflate builds the view from the resource
 * and passes it to bind, which exposes that one view both as getRoot() and as tvLabel.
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

public final class Qz2LayoutSingleCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private Qz2LayoutSingleCommentBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutSingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left to addView so it happens once; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.qz2_layout_single_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutSingleCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}));
    }
    // No child lookup happens here: tvLabel and rootView are the same object, and a root of any
    // other type fails this cast with ClassCastException.
    TextView tvLabel = (TextView) rootView;

    return new Qz2LayoutSingleCommentBinding((TextView) rootView, tvLabel);
  }
}
