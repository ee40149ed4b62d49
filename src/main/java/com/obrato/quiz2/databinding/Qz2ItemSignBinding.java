/*
 * Binds the six named views of the qz2_item_sign layout to final fields. inflate creates the tree
 * from that layout and hands its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all six are present. The root is held as a ConstraintLayout and
 * returned by getRoot.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnGet;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  private Qz2ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull View btnGet,
      @NonNull ImageView ivHongBao, @NonNull ProgressBar progress, @NonNull TextView tvLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivHongBao = ivHongBao;
    this.progress = progress;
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
  public static Qz2ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, the root is added
    // as the parent's last child before binding.
    View root = inflater.inflate(R.layout.qz2_item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemSignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first one
      // in this sequence. For example, with progress and tvReward both absent, id stays
      // R.id.progress.
      id = R.id.btnGet;
      View btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Reached only after all six lookups returned views; the root must be a ConstraintLayout,
      // since any other root type makes this cast throw ClassCastException.
      return new Qz2ItemSignBinding((ConstraintLayout) rootView, btnGet, ivHongBao, progress,
          tvLabel, tvProgress, tvReward);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // StringCodec prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.codec(new byte[]{},new byte[]{}).concat(missingId));
  }
}
