/*
 * Binds a layout whose root is itself a single TextView, so bind does no child lookups. Both the
 * root field and tv refer to that same view.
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

public final class Qz2LayoutCommentHundredRewardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private Qz2LayoutCommentHundredRewardBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutCommentHundredRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutCommentHundredRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.丨i丨1I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutCommentHundredRewardBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with a NullPointerException before the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(new byte[]{},
              new byte[]{}));
    }

    // tv and the root are the same object. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tv = (TextView) rootView;
    return new Qz2LayoutCommentHundredRewardBinding((TextView) rootView, tv);
  }
}
