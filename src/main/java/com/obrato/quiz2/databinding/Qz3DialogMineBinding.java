/*
 * Inflates a fixed layout resource whose root is a ConstraintLayout and wraps only that root, with
 * no child views looked up. Both inflate overloads end in bind.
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

public final class Qz3DialogMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Qz3DialogMineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3DialogMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3DialogMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3DialogMineBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only validation. Its message is the
    // StringCodec.decode result alone, with no resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(new byte[] {  }, new byte[] {  }));
    }

    // Throws a ClassCastException when the layout root is any other view type.
    return new Qz3DialogMineBinding((ConstraintLayout) rootView);
  }
}
