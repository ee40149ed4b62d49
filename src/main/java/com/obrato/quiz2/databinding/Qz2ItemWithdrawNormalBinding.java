/*
 * Binds the qz2_item_withdraw_normal layout, whose ConstraintLayout root holds the ImageView
 * ivCheck and the TextView tvLabel. inflate creates the tree from the layout and passes it to
 * bind, which returns a binding only when both views are found.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ItemWithdrawNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLabel;

  private Qz2ItemWithdrawNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ItemWithdrawNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is never attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemWithdrawNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; the branch below adds
    // the root when attachToParent is true.
    View root = inflater.inflate(R.layout.qz2_item_withdraw_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemWithdrawNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // ivCheck is checked first, so if both views are absent the error reports R.id.ivCheck.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; the cast throws ClassCastException for any other root type.
      return new Qz2ItemWithdrawNormalBinding((ConstraintLayout) rootView, ivCheck, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringCodec prefix followed by the missing view's resource name.
    throw new NullPointerException(StringCodec.codec(new byte[]{},new byte[]{}).concat(missingId));
  }
}
