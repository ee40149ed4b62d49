/*
 * Binds the qz2_dialog_sign_reward_preview layout, whose nine entries include a nested binding for
 * the loading layout alongside ConstraintLayouts, a Guideline, ImageViews and TextViews. Both
 * inflate overloads end in bind, which resolves the ids one after another and builds the holder
 * only if every lookup succeeds. A failure throws with the name of the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogSignRewardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgWx;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideLineV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  /**
   * Holds a binding object built from the view with id loading, not a View. The included layout's
   * contents are reached through it.
   */
  @NonNull
  public final Qz2LayoutLoadingAnswerRightBinding loading;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvWx;

  private Qz2DialogSignRewardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgWx, @NonNull ConstraintLayout content,
      @NonNull Guideline guideLineV, @NonNull ImageView ivClose, @NonNull ImageView ivWx,
      @NonNull Qz2LayoutLoadingAnswerRightBinding loading, @NonNull TextView tvHongBao,
      @NonNull TextView tvOpen, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.bgWx = bgWx;
    this.content = content;
    this.guideLineV = guideLineV;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.loading = loading;
    this.tvHongBao = tvHongBao;
    this.tvOpen = tvOpen;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogSignRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogSignRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The second argument lets the inflater give the root layout params from the parent. Attaching
    // stays a separate step, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.qz2_dialog_sign_reward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogSignRewardPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_wx;
      ConstraintLayout bgWx = ViewBindings.findChildViewById(rootView, id);
      if (bgWx == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guide_line_v;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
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

      id = R.id.loading;
      // Found as a plain View. A null here breaks out like any other lookup, and only a found view
      // is passed on to the nested bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included view is bound before the lookups below, so any failure raised inside that
      // bind surfaces before tv_hong_bao, tv_open and tv_wx are checked.
      Qz2LayoutLoadingAnswerRightBinding binding_loading = Qz2LayoutLoadingAnswerRightBinding.bind(loading);

      id = R.id.tv_hong_bao;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // loading receives the nested binding object, not the raw view found above.
      return new Qz2DialogSignRewardPreviewBinding((ConstraintLayout) rootView, bgWx, content,
          guideLineV, ivClose, ivWx, binding_loading, tvHongBao, tvOpen, tvWx);
    }
    // id still holds the value from the lookup that failed. For example, if everything up to
    // tv_open is found but tv_wx is not, the message ends with the resource name of tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
