/*
 * Resolves the nine views of the qz2_dialog_sign_reward_done layout into final fields: two nested
 * ConstraintLayouts, two ImageViews and five TextViews. inflate creates the tree and forwards its
 * root to bind. bind checks each id in turn and constructs the holder only when all are present.
 * getRoot then returns the top ConstraintLayout for the caller to display.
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

public final class Qz2DialogSignRewardDoneBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and exposed only through getRoot,
   * while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgWx;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWx;

  private Qz2DialogSignRewardDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgWx, @NonNull ConstraintLayout content,
      @NonNull ImageView ivClose, @NonNull ImageView ivWx, @NonNull TextView tvHongBao,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.bgWx = bgWx;
    this.content = content;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.tvHongBao = tvHongBao;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWithdraw = tvWithdraw;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogSignRewardDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a container and leaves it
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogSignRewardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qz2_dialog_sign_reward_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogSignRewardDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_wx;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when the id is absent. That null is what lets each step fall through to the
      // break.
      ConstraintLayout bgWx = ViewBindings.findChildViewById(rootView, id);
      if (bgWx == null) {
        break missingId;
      }

      // The generic lookup takes its target type from the variable. A view with this id but of
      // another class fails with a ClassCastException here instead of reaching the missing-id
      // path.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_hong_bao;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. Any earlier break skips it, and the
      // code after the block raises the error instead.
      return new Qz2DialogSignRewardDoneBinding((ConstraintLayout) rootView, bgWx, content, ivClose,
          ivWx, tvHongBao, tvTitle, tvUnit, tvWithdraw, tvWx);
    }
    // getResourceName turns the stored int id into its full resource name, so the message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
