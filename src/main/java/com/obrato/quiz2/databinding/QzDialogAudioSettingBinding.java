/*
 * Binds the qz_dialog_audio_setting layout to thirteen typed child fields plus its
 * ConstraintLayout root. The children form two groups of matching left and right image and text
 * views, the second set suffixed with 2, along with two button backgrounds and two
 * ConstraintLayout containers. Both inflate methods end in bind, which can also be given an
 * already inflated root. bind looks each child up in a fixed order and throws on the first one
 * missing. A returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class QzDialogAudioSettingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioLL;

  @NonNull
  public final ImageView btnBg;

  @NonNull
  public final ImageView btnBg2;

  /**
   * Typed as ImageView even though its name ends in Tv. The field type must match the view class
   * in the layout for the lookup in bind to yield this type.
   */
  @NonNull
  public final ImageView cancelTv;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView leftIv2;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView leftTv2;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ImageView rightIv2;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final ConstraintLayout zhendongLL;

  private QzDialogAudioSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioLL, @NonNull ImageView btnBg, @NonNull ImageView btnBg2,
      @NonNull ImageView cancelTv, @NonNull ImageView leftIv, @NonNull ImageView leftIv2,
      @NonNull TextView leftTv, @NonNull TextView leftTv2, @NonNull ImageView rightIv,
      @NonNull ImageView rightIv2, @NonNull TextView rightTv, @NonNull TextView rightTv2,
      @NonNull ConstraintLayout zhendongLL) {
    this.rootView = rootView;
    this.audioLL = audioLL;
    this.btnBg = btnBg;
    this.btnBg2 = btnBg2;
    this.cancelTv = cancelTv;
    this.leftIv = leftIv;
    this.leftIv2 = leftIv2;
    this.leftTv = leftTv;
    this.leftTv2 = leftTv2;
    this.rightIv = rightIv;
    this.rightIv2 = rightIv2;
    this.rightTv = rightTv;
    this.rightTv2 = rightTv2;
    this.zhendongLL = zhendongLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzDialogAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzDialogAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to produce layout params. Attaching happens explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.qz_dialog_audio_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzDialogAudioSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reporting below.
    int id;
    missingId: {
      // Every step writes id before its lookup, so a break leaves id on the first child that was
      // not found. For example, if audioLL through leftTv2 exist but rightIv is absent, id ends as
      // R.id.rightIv and the error names it.
      id = R.id.audioLL;
      ConstraintLayout audioLL = ViewBindings.findChildViewById(rootView, id);
      if (audioLL == null) {
        break missingId;
      }

      id = R.id.btnBg;
      ImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btnBg2;
      // The suffixed views, such as btnBg2, are distinct ids with their own lookups. Removing one
      // from the layout fails bind at that step even if its unsuffixed twin is present.
      ImageView btnBg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBg2 == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      ImageView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftIv2;
      ImageView leftIv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv2 == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.leftTv2;
      TextView leftTv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv2 == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rightIv2;
      ImageView rightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIv2 == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rightTv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.zhendongLL;
      // Last lookup. If it succeeds, all thirteen children were found and the binding can be
      // built.
      ConstraintLayout zhendongLL = ViewBindings.findChildViewById(rootView, id);
      if (zhendongLL == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new QzDialogAudioSettingBinding((ConstraintLayout) rootView, audioLL, btnBg, btnBg2,
          cancelTv, leftIv, leftIv2, leftTv, leftTv2, rightIv, rightIv2, rightTv, rightTv2,
          zhendongLL);
    }
    // getResourceName gives the full name of the missing id. The exception message ends with it,
    // so a crash points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
