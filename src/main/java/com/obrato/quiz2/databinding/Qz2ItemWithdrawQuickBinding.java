/*
 * Holds typed references to the views of one inflated item layout, so callers do not repeat view
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * nine required descendants and throws if any is absent, and it can also be called on a tree
 * inflated elsewhere. All fields are final and set once in the private constructor, so a binding
 * exists only when every view is present.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ItemWithdrawQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  private Qz2ItemWithdrawQuickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivHongBao, @NonNull ImageView ivNav, @NonNull ImageView ivReceive,
      @NonNull ProgressBar progressBar, @NonNull Space spaceBtn, @NonNull TextView tvLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivHongBao = ivHongBao;
    this.ivNav = ivNav;
    this.ivReceive = ivReceive;
    this.progressBar = progressBar;
    this.spaceBtn = spaceBtn;
    this.tvLabel = tvLabel;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ItemWithdrawQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemWithdrawQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done below, so the view is added at most once.
    View root = inflater.inflate(R.layout.II丨Ll丨l, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemWithdrawQuickBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when the block is left early it names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and only reaching the return means
    // every view was found. Views are checked in field order, so if both ivNav and tvReward are
    // absent, only the id of ivNav is reported.
    missingId: {
      id = R.id.I1丨;
      // findChildViewById searches all descendants of rootView, not only its direct children.
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.lIl1lII;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.lilliIil;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.丨丨丨丨1iL丨l;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.i1丨i丨ILi;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Ii丨;
      Space spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.liLLI1LI;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.l1i丨;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.IiiiLiLL1;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new Qz2ItemWithdrawQuickBinding((ConstraintLayout) rootView, ivDone, ivHongBao, ivNav,
          ivReceive, progressBar, spaceBtn, tvLabel, tvProgress, tvReward);
    }
    // Turns the numeric id left in id into its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
