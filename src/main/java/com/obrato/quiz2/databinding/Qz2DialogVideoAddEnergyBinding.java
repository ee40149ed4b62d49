/*
 * Gives typed access to the views of the energy video dialog layout,
 * R.layout.qz2_dialog_video_add_energy. inflate creates the tree and delegates to bind. bind looks
 * up every child by id in a fixed order, wraps the included loading view in a
 * VmActionLoadingBinding, and builds the instance only when every lookup succeeded. Some names do
 * not match their widget kinds: ivVideo is a TextView, while tipsTv and tvTitle are ImageViews, so
 * check the declared type before calling text or image methods on them.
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

public final class Qz2DialogVideoAddEnergyBinding implements ViewBinding {
  /**
   * The top element of the layout, distinct from the content ConstraintLayout below. getRoot
   * returns this one, and the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adTipsTv;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout groupHB1;

  @NonNull
  public final LinearLayout groupInfo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHB1;

  /**
   * Declared as TextView despite its prefix, so setText works on it and setImageResource does not.
   */
  @NonNull
  public final TextView ivVideo;

  /**
   * Binding of the included loading layout; its inner views are reached through this object, not
   * by further lookups here.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout ok;

  @NonNull
  public final ImageView showVideoIV;

  @NonNull
  public final ImageView tipsTv;

  /**
   * An ImageView despite its name, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the fifteen child lookups has
   * returned a view.
   */
  private Qz2DialogVideoAddEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView adTipsTv, @NonNull ImageView closeIV,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout groupHB1,
      @NonNull LinearLayout groupInfo, @NonNull ImageView ivBg, @NonNull ImageView ivHB1,
      @NonNull TextView ivVideo, @NonNull VmActionLoadingBinding loading, @NonNull TextView numTv,
      @NonNull LinearLayout ok, @NonNull ImageView showVideoIV, @NonNull ImageView tipsTv,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTipsTv = adTipsTv;
    this.closeIV = closeIV;
    this.content = content;
    this.groupHB1 = groupHB1;
    this.groupInfo = groupInfo;
    this.ivBg = ivBg;
    this.ivHB1 = ivHB1;
    this.ivVideo = ivVideo;
    this.loading = loading;
    this.numTv = numTv;
    this.ok = ok;
    this.showVideoIV = showVideoIV;
    this.tipsTv = tipsTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogVideoAddEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogVideoAddEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the layout root itself, which bind
    // requires. When attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.qz2_dialog_video_add_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogVideoAddEnergyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block turns each null lookup into a jump past the constructor call. id is left
    // at the first resource that was absent, for example R.id.numTv if every earlier view was
    // found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adTipsTv;
      TextView adTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (adTipsTv == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupHB1;
      ConstraintLayout groupHB1 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB1 == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      LinearLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHB1;
      ImageView ivHB1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHB1 == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      TextView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because only the included layout's root is needed here;
      // VmActionLoadingBinding.bind below binds its contents.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.ok;
      LinearLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.showVideoIV;
      ImageView showVideoIV = ViewBindings.findChildViewById(rootView, id);
      if (showVideoIV == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      ImageView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Qz2DialogVideoAddEnergyBinding((ConstraintLayout) rootView, adContainer, adTipsTv,
          closeIV, content, groupHB1, groupInfo, ivBg, ivHB1, ivVideo, binding_loading, numTv, ok,
          showVideoIV, tipsTv, tvTitle);
    }
    // Turns the numeric id back into its package:type/name string so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
