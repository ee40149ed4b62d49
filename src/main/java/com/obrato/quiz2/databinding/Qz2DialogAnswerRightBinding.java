/*
 * Binds the qz2_dialog_answer_right layout to typed fields: both inflate methods build the view
 * tree and pass its root to bind, which finds six child views by id and stores them with the root
 * in an immutable holder. A layout missing any of those ids makes bind throw a
 * NullPointerException that names the first missing id, so the mismatch shows at binding time
 * rather than at first use of a field.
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

public final class Qz2DialogAnswerRightBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBigHongBao;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReward;

  private Qz2DialogAnswerRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBigHongBao, @NonNull ImageView ivDouble, @NonNull ImageView ivTitle,
      @NonNull TextView tvHigh, @NonNull TextView tvOk, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivBigHongBao = ivBigHongBao;
    this.ivDouble = ivDouble;
    this.ivTitle = ivTitle;
    this.tvHigh = tvHigh;
    this.tvOk = tvOk;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnswerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of the new root, so the parent
    // only supplies layout params here and attaching is done by hand below.
    View root = inflater.inflate(R.layout.qz2_dialog_answer_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnswerRightBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried; if iv_big_hong_bao is
    // found but iv_double is not, the message names iv_double and the remaining four are never
    // looked up.
    missingId: {
      id = R.id.iv_big_hong_bao;
      ImageView ivBigHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivBigHongBao == null) {
        break missingId;
      }

      id = R.id.iv_double;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new Qz2DialogAnswerRightBinding((ConstraintLayout) rootView, ivBigHongBao, ivDouble,
          ivTitle, tvHigh, tvOk, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
