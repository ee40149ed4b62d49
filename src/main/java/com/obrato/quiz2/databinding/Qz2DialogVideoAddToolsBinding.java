/*
 * Gives typed access to the views of the tools video dialog layout,
 * R.layout.qz2_dialog_video_add_tools. Either inflate builds the tree and passes it on, or a
 * caller binds an existing tree. bind checks fourteen child ids in order, binds the included
 * loading layout through VmActionLoadingBinding, and only then creates the instance. Three fields
 * are the project's own StrokeTextView, and tishiTv is an ImageView despite its name. Field types
 * therefore matter when changing the layout XML: the declared class must match, or the assignment
 * from findChildViewById fails at run time.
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
import com.obrato.quiz2.ui.widget.StrokeTextView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class Qz2DialogVideoAddToolsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it receives to ConstraintLayout, so that
   * must stay the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final StrokeTextView doubleRewardRedTv;

  @NonNull
  public final LinearLayout fuhuoLl;

  @NonNull
  public final StrokeTextView fuhuoRedTv;

  @NonNull
  public final LinearLayout groupInfo;

  /**
   * The included loading layout's binding, not a raw view; reach its children through this object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final StrokeTextView remindRedTv;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final LinearLayout tishiLL;

  /**
   * An ImageView despite the Tv suffix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tishiTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private Qz2DialogVideoAddToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout bottomLl,
      @NonNull ImageView closeIV, @NonNull ConstraintLayout content,
      @NonNull StrokeTextView doubleRewardRedTv, @NonNull LinearLayout fuhuoLl,
      @NonNull StrokeTextView fuhuoRedTv, @NonNull LinearLayout groupInfo,
      @NonNull VmActionLoadingBinding loading, @NonNull StrokeTextView remindRedTv,
      @NonNull LinearLayout rewardLl, @NonNull LinearLayout tishiLL, @NonNull ImageView tishiTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomLl = bottomLl;
    this.closeIV = closeIV;
    this.content = content;
    this.doubleRewardRedTv = doubleRewardRedTv;
    this.fuhuoLl = fuhuoLl;
    this.fuhuoRedTv = fuhuoRedTv;
    this.groupInfo = groupInfo;
    this.loading = loading;
    this.remindRedTv = remindRedTv;
    this.rewardLl = rewardLl;
    this.tishiLL = tishiLL;
    this.tishiTv = tishiTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogVideoAddToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogVideoAddToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root rather than parent;
    // the manual addView keeps the attach optional.
    View root = inflater.inflate(R.layout.qz2_dialog_video_add_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogVideoAddToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so if both fuhuoLl and tvTitle are
    // absent, the error names only fuhuoLl.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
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

      id = R.id.doubleRewardRedTv;
      StrokeTextView doubleRewardRedTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleRewardRedTv == null) {
        break missingId;
      }

      id = R.id.fuhuoLl;
      LinearLayout fuhuoLl = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoLl == null) {
        break missingId;
      }

      id = R.id.fuhuoRedTv;
      StrokeTextView fuhuoRedTv = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoRedTv == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      LinearLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapped right after its null check so the nested binding is ready when the constructor
      // receives it.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.remindRedTv;
      StrokeTextView remindRedTv = ViewBindings.findChildViewById(rootView, id);
      if (remindRedTv == null) {
        break missingId;
      }

      id = R.id.rewardLl;
      LinearLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.tishiLL;
      LinearLayout tishiLL = ViewBindings.findChildViewById(rootView, id);
      if (tishiLL == null) {
        break missingId;
      }

      id = R.id.tishiTv;
      ImageView tishiTv = ViewBindings.findChildViewById(rootView, id);
      if (tishiTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Qz2DialogVideoAddToolsBinding((ConstraintLayout) rootView, adContainer, bottomLl,
          closeIV, content, doubleRewardRedTv, fuhuoLl, fuhuoRedTv, groupInfo, binding_loading,
          remindRedTv, rewardLl, tishiLL, tishiTv, tvTitle);
    }
    // getResourceName gives the package:type/name form, so the message identifies the exact view
    // absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
