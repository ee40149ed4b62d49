/*
 * Binds the qz2_dialog_answer_wrong layout, resolving ten children, among them a Space and the
 * included loading layout, into final fields of a holder whose root is a ConstraintLayout. The
 * inflate overloads end in bind, and bind runs its lookups in a fixed order inside a labeled
 * block; the first absent id aborts the block and becomes the subject of a NullPointerException.
 * The loading child is stored as a VmActionLoadingBinding rather than as a view.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class Qz2DialogAnswerWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCry;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final VmActionLoadingBinding loading;

  /**
   * Typed as Space, so the view with id space must be a Space in the layout; the generic result of
   * findChildViewById is cast to this type when assigned.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWrong;

  private Qz2DialogAnswerWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivClose, @NonNull ImageView ivCry,
      @NonNull ImageView ivHongBao, @NonNull ImageView ivRetry,
      @NonNull VmActionLoadingBinding loading, @NonNull Space space, @NonNull TextView tvReward,
      @NonNull TextView tvTime, @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.ivCry = ivCry;
    this.ivHongBao = ivHongBao;
    this.ivRetry = ivRetry;
    this.loading = loading;
    this.space = space;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnswerWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnswerWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is always the inflated
    // view itself; when set, addView below attaches it.
    View root = inflater.inflate(R.layout.qz2_dialog_answer_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnswerWrongBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block, leaving id on the failed lookup; if everything
    // through iv_retry is found but loading is not, the error names loading and
    // VmActionLoadingBinding.bind is never called.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cry;
      ImageView ivCry = ViewBindings.findChildViewById(rootView, id);
      if (ivCry == null) {
        break missingId;
      }

      id = R.id.iv_hong_bao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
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
      // Runs only once the loading view is known to exist; the nested binding it returns replaces
      // the raw view in the holder.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new Qz2DialogAnswerWrongBinding((ConstraintLayout) rootView, adContainer, ivClose,
          ivCry, ivHongBao, ivRetry, binding_loading, space, tvReward, tvTime, tvWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
