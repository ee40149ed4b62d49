/*
 * Binds the qz2_item_withdraw_coin layout. inflate creates the views from that layout, and bind
 * finds the Group, the two ImageViews and the label, storing them with the ConstraintLayout root
 * in final fields. A binding exists only if all four are found; otherwise bind throws with the
 * missing view's resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ItemWithdrawCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is bound like the other views and must also be present for bind to
   * succeed.
   */
  @NonNull
  public final Group flag;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvLabel;

  private Qz2ItemWithdrawCoinBinding(@NonNull ConstraintLayout rootView, @NonNull Group flag,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.flag = flag;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ItemWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qz2_item_withdraw_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemWithdrawCoinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks run flag, iv1, iv2, then tvLabel; the first null ends the block with id still set
      // to that view's id.
      id = R.id.flag;
      Group flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new Qz2ItemWithdrawCoinBinding((ConstraintLayout) rootView, flag, iv1, iv2, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.codec(new byte[]{},new byte[]{}).concat(missingId));
  }
}
