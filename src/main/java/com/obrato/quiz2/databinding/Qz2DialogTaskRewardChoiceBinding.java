/*
 * Gives typed access to the views of the reward-choice dialog layout. inflate builds the layout
 * from R.layout.qz2_dialog_task_reward_choice and passes its root to bind, and a caller can also
 * call bind on a tree it already inflated. bind resolves every child by id and wraps the included
 * loading view in a VmActionLoadingBinding. Only then does it call the private constructor, so an
 * instance exists only with all fields filled. getRoot hands back the top ConstraintLayout for the
 * caller to show.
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

public final class Qz2DialogTaskRewardChoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to ConstraintLayout,
   * so a different top element throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bgWhite;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  /**
   * Holds the binding of the included loading layout rather than a bare view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  private Qz2DialogTaskRewardChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View bgWhite, @NonNull ImageView ivClose,
      @NonNull ImageView ivDouble, @NonNull ImageView ivHongBao, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView tvReward, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgWhite = bgWhite;
    this.ivClose = ivClose;
    this.ivDouble = ivDouble;
    this.ivHongBao = ivHongBao;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.loading = loading;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogTaskRewardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogTaskRewardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout root that bind needs; addView then attaches it by hand.
    View root = inflater.inflate(R.layout.qz2_dialog_task_reward_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogTaskRewardChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, with id still set to
    // the resource that was not found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bgWhite;
      View bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDouble;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new Qz2DialogTaskRewardChoiceBinding((ConstraintLayout) rootView, adContainer, bgWhite,
          ivClose, ivDouble, ivHongBao, ivImg1, ivImg2, binding_loading, tvReward, tvTime);
    }
    // getResourceName yields the full package:type/name form, for example
    // com.obrato.quiz2:id/tvTime, so the message points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
