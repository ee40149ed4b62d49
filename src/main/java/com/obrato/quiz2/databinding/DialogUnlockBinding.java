/*
 * Gives typed access to thirteen views of one dialog layout, its ConstraintLayout root and a
 * nested loading layout held as its own binding. inflate builds the tree and calls bind. bind
 * resolves each id in field order, stops at the first absent view and throws a
 * NullPointerException carrying that view's resource name. When every lookup succeeds, the
 * included layout is bound through VmActionLoadingBinding and the full set goes to the private
 * constructor, so all public fields are non-null and fixed for the binding's life.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView doubleTv;

  @NonNull
  public final ConstraintLayout groupHB1;

  @NonNull
  public final ConstraintLayout groupHB2;

  @NonNull
  public final LinearLayout groupInfo;

  @NonNull
  public final ImageView ivHB1;

  @NonNull
  public final ImageView ivHB2;

  @NonNull
  public final ImageView lightIV1;

  @NonNull
  public final ImageView lightIV2;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvHB1;

  @NonNull
  public final TextView tvHB2;

  /**
   * Unlike the other fields this holds a binding rather than a view, so callers go through it for
   * the included layout's views.
   */
  @NonNull
  public final VmActionLoadingBinding videoLoading;

  private DialogUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout content,
      @NonNull ImageView doubleTv, @NonNull ConstraintLayout groupHB1,
      @NonNull ConstraintLayout groupHB2, @NonNull LinearLayout groupInfo, @NonNull ImageView ivHB1,
      @NonNull ImageView ivHB2, @NonNull ImageView lightIV1, @NonNull ImageView lightIV2,
      @NonNull TextView topTv, @NonNull TextView tvHB1, @NonNull TextView tvHB2,
      @NonNull VmActionLoadingBinding videoLoading) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.content = content;
    this.doubleTv = doubleTv;
    this.groupHB1 = groupHB1;
    this.groupHB2 = groupHB2;
    this.groupInfo = groupInfo;
    this.ivHB1 = ivHB1;
    this.ivHB2 = ivHB2;
    this.lightIV1 = lightIV1;
    this.lightIV2 = lightIV2;
    this.topTv = topTv;
    this.tvHB1 = tvHB1;
    this.tvHB2 = tvHB2;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and gives the root's layout_ attributes nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent only supplies layout parameters. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.l丨li1l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.l丨;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ii丨;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // DialogWelfareRewardBinding looks up these same ids in the same order for its matching
      // fields, so a change to one of them affects both bindings.
      id = R.id.lL丨I丨lLI;
      ImageView doubleTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTv == null) {
        break missingId;
      }

      id = R.id.丨丨Ii;
      ConstraintLayout groupHB1 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB1 == null) {
        break missingId;
      }

      id = R.id.IIi丨ii;
      ConstraintLayout groupHB2 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB2 == null) {
        break missingId;
      }

      id = R.id.ilII丨lil丨;
      LinearLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.丨l1;
      ImageView ivHB1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHB1 == null) {
        break missingId;
      }

      id = R.id.iLli111Ll;
      ImageView ivHB2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHB2 == null) {
        break missingId;
      }

      id = R.id.丨IIl1丨i;
      ImageView lightIV1 = ViewBindings.findChildViewById(rootView, id);
      if (lightIV1 == null) {
        break missingId;
      }

      id = R.id.Lli丨;
      ImageView lightIV2 = ViewBindings.findChildViewById(rootView, id);
      if (lightIV2 == null) {
        break missingId;
      }

      id = R.id.I1i1L1i丨;
      // The same id is read as a TextView here but as an ImageView in DialogErrorAnswerBinding.
      // The assignment casts, so a view of another class under this id throws a
      // ClassCastException.
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.L丨I丨L丨i1;
      TextView tvHB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHB1 == null) {
        break missingId;
      }

      id = R.id.i1LLiIlI;
      TextView tvHB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHB2 == null) {
        break missingId;
      }

      id = R.id.LL丨lIL;
      // This is looked up as a plain View because the included layout's root class is left to
      // VmActionLoadingBinding.bind.
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }
      // The nested bind does its own lookups, and any exception from it propagates uncaught,
      // bypassing this method's missing-id message.
      VmActionLoadingBinding binding_videoLoading = VmActionLoadingBinding.bind(videoLoading);

      return new DialogUnlockBinding((ConstraintLayout) rootView, adContainer, content, doubleTv,
          groupHB1, groupHB2, groupInfo, ivHB1, ivHB2, lightIV1, lightIV2, topTv, tvHB1, tvHB2,
          binding_videoLoading);
    }
    // id still holds the value set before the failed lookup, so only the first missing view is
    // named; an id unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
