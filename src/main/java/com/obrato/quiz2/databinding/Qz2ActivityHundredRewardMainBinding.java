/*
 * Binds the qz2_activity_hundred_reward_main layout to typed fields: a CommentContainer, a nested
 * ConstraintLayout, an ImageView, a ProgressBar, seven TextViews and the binding of an included
 * loading layout. Callers get an instance through inflate, which inflates the layout and then
 * calls bind, or through bind on an existing root. bind checks each view by id in a fixed order.
 * It wraps the loading view in its own binding, then either builds the binding or throws with the
 * resource name of the first id it could not find.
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
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.CommentContainer;

import app.crypto.StringCodec;

public final class Qz2ActivityHundredRewardMainBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentContainer commentContainer;

  @NonNull
  public final ConstraintLayout groupPop;

  @NonNull
  public final ImageView ivHand;

  /**
   * Holds the binding for the included loading layout, not the raw view; the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvReward;

  /**
   * Called only from bind once every lookup has succeeded, so all twelve fields are non-null from
   * the start.
   */
  private Qz2ActivityHundredRewardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentContainer commentContainer, @NonNull ConstraintLayout groupPop,
      @NonNull ImageView ivHand, @NonNull VmActionLoadingBinding loading,
      @NonNull ProgressBar progressBar, @NonNull TextView tv1, @NonNull TextView tvButton,
      @NonNull TextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvDesc,
      @NonNull TextView tvPop, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.groupPop = groupPop;
    this.ivHand = ivHand;
    this.loading = loading;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tvButton = tvButton;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvPop = tvPop;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityHundredRewardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so a parent can supply layout params; when
   * attachToParent is true the root is added by hand, which needs parent to be non-null.
   */
  @NonNull
  public static Qz2ActivityHundredRewardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qz2_activity_hundred_reward_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the field list. With the first three ids present but loading
   * absent, the block exits with id set to R.id.loading, and progress_bar and the later views are
   * never searched.
   */
  @NonNull
  public static Qz2ActivityHundredRewardMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comment_container;
      CommentContainer commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.group_pop;
      ConstraintLayout groupPop = ViewBindings.findChildViewById(rootView, id);
      if (groupPop == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // The included layout is found as a plain View because its root type is decided by that
      // layout, not by this one.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar is looked up, so a problem inside the loading
      // layout appears before any later missing id in this layout is reported.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; loading is passed as its binding, which is why
      // the constructor takes a VmActionLoadingBinding.
      return new Qz2ActivityHundredRewardMainBinding((ConstraintLayout) rootView, commentContainer,
          groupPop, ivHand, binding_loading, progressBar, tv1, tvButton, tvCount, tvDay, tvDesc,
          tvPop, tvReward);
    }
    // Builds the exception message from the decoded text followed by the full resource name of the
    // id that failed, such as com.obrato.quiz2:id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
