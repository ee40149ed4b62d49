/*
 * Binds the nine named children of the qz2_item_task layout to public final fields: three
 * ImageViews, a ProgressBar, a Space and four TextViews. inflate builds the tree and passes the
 * root to bind. bind resolves every id against that root. It either returns a fully populated
 * binding or throws, naming the first id it could not find, so a returned binding never holds a
 * null child.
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

public final class Qz2ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceBtn;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  private Qz2ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivNav, @NonNull ImageView ivReceive, @NonNull ProgressBar progressBar,
      @NonNull Space spaceBtn, @NonNull TextView tvHigh, @NonNull TextView tvLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivNav = ivNav;
    this.ivReceive = ivReceive;
    this.progressBar = progressBar;
    this.spaceBtn = spaceBtn;
    this.tvHigh = tvHigh;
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
  public static Qz2ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so attachment happens at most
    // once, in the branch below.
    View root = inflater.inflate(R.layout.qz2_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step stores the id it is about to look up before the lookup, so when a lookup fails
      // the value left in id is exactly the one reported after the block.
      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivNav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceBtn;
      // The Space is looked up like any other child; a layout without it fails binding just as a
      // missing TextView would.
      Space spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the root is cast to
      // ConstraintLayout, which getRoot then returns without further checks.
      return new Qz2ItemTaskBinding((ConstraintLayout) rootView, ivDone, ivNav, ivReceive,
          progressBar, spaceBtn, tvHigh, tvLabel, tvProgress, tvReward);
    }
    // The exception message ends with the name getResourceName returns for the failing id, for
    // example the name of R.id.tvHigh when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.codec(new byte[]{},new byte[]{}).concat(missingId));
  }
}
