/*
 * Binds the views of the qz2_dialog_hundred_reward_speed layout into one object that holds typed
 * references to them. inflate creates the view tree and hands its root to bind, or a caller can
 * call bind directly on a root inflated from that layout. bind looks up all ten child ids in turn.
 * Only when every one is found does it build the instance through the private constructor;
 * otherwise it throws, naming the first id that was absent.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogHundredRewardSpeedBinding implements ViewBinding {
  /**
   * The layout's root, the same view passed to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupAccount;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogHundredRewardSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupAccount, @NonNull View line, @NonNull TextView tv1,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvAccountValue,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvAmountValue, @NonNull TextView tvOk,
      @NonNull TextView tvProbability, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupAccount = groupAccount;
    this.line = line;
    this.tv1 = tv1;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountValue = tvAccountValue;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvOk = tvOk;
    this.tvProbability = tvProbability;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogHundredRewardSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogHundredRewardSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params but returns the layout's
    // own root instead of parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.qz2_dialog_hundred_reward_speed, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogHundredRewardSpeedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. The checks
    // run in a fixed order: if both tv_ok and tv_title are absent, tv_ok is the one reported.
    int id;
    missingId: {
      id = R.id.group_account;
      ConstraintLayout groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account_label;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_probability;
      TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // raises a ClassCastException here.
      return new Qz2DialogHundredRewardSpeedBinding((ConstraintLayout) rootView, groupAccount, line,
          tv1, tvAccountLabel, tvAccountValue, tvAmountLabel, tvAmountValue, tvOk, tvProbability,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
