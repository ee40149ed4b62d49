/*
 * Binds the qz2_dialog_answer_wrong_review layout: inflate builds the tree, and bind looks up six
 * children by id, wraps the included loading layout in a VmActionLoadingBinding and stores
 * everything with the ConstraintLayout root in final fields. The first child not found stops bind,
 * which then throws a NullPointerException naming that id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class Qz2DialogAnswerWrongReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivCry;

  @NonNull
  public final ImageView ivRetry;

  /**
   * Holds the nested binding created from the loading view, not the view.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvWrong;

  private Qz2DialogAnswerWrongReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivCry, @NonNull ImageView ivRetry,
      @NonNull VmActionLoadingBinding loading, @NonNull TextView tvGiveUp,
      @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivCry = ivCry;
    this.ivRetry = ivRetry;
    this.loading = loading;
    this.tvGiveUp = tvGiveUp;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnswerWrongReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnswerWrongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.qz2_dialog_answer_wrong_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnswerWrongReviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip straight to the error code with id still set; with
    // ad_container, iv_cry and iv_retry present and loading missing, the message names loading and
    // tv_give_up is never searched.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_cry;
      ImageView ivCry = ViewBindings.findChildViewById(rootView, id);
      if (ivCry == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      return new Qz2DialogAnswerWrongReviewBinding((ConstraintLayout) rootView, adContainer, ivCry,
          ivRetry, binding_loading, tvGiveUp, tvWrong);
    }
    // Converts the failing id to its full resource name so the message identifies the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
