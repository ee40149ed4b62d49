/*
 * Binds the R.layout.qz2_act_bind_wechat layout, which needs no child references, so the binding
 * holds only its ConstraintLayout root. The inflate overloads create the tree and pass it to bind,
 * which wraps the root after a null check.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ActBindWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  private Qz2ActBindWechatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the layout root; if attaching is requested, it happens
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qz2_act_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActBindWechatBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException instead of being wrapped.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(new byte[]{},
          new byte[]{}));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new Qz2ActBindWechatBinding((ConstraintLayout) rootView);
  }
}
