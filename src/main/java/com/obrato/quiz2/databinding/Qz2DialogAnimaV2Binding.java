/*
 * Holds typed references to the ten child views of the qz2_dialog_anima_v2 layout. The layout's
 * root must be a ConstraintLayout. Both inflate paths end in bind, which looks up each child
 * beneath the root in a fixed order and builds the instance only when all are present. At the
 * first absent id, bind throws an exception naming that resource. The fields are final and point
 * into one inflated tree.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2AnimaViewV2;

import app.crypto.StringCodec;

public final class Qz2DialogAnimaV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animCoin and animYuanBao share the type Qz2AnimaViewV2 and are told apart only by their ids;
   * each layout element must be of that class.
   */
  @NonNull
  public final Qz2AnimaViewV2 animCoin;

  @NonNull
  public final Qz2AnimaViewV2 animYuanBao;

  /**
   * An inner ConstraintLayout, distinct from the root that getRoot returns; code working on the
   * whole tree should use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * groupHongBao and groupYuanBao are both LinearLayouts, so the layout elements with these ids
   * must be LinearLayouts or subclasses.
   */
  @NonNull
  public final LinearLayout groupHongBao;

  @NonNull
  public final LinearLayout groupYuanBao;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ImageView ivYuanBao;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuanBao;

  private Qz2DialogAnimaV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Qz2AnimaViewV2 animCoin, @NonNull Qz2AnimaViewV2 animYuanBao,
      @NonNull ConstraintLayout content, @NonNull LinearLayout groupHongBao,
      @NonNull LinearLayout groupYuanBao, @NonNull ImageView ivHongBao,
      @NonNull ImageView ivYuanBao, @NonNull TextView tvHongBao, @NonNull TextView tvTitle,
      @NonNull TextView tvYuanBao) {
    this.rootView = rootView;
    this.animCoin = animCoin;
    this.animYuanBao = animYuanBao;
    this.content = content;
    this.groupHongBao = groupHongBao;
    this.groupYuanBao = groupYuanBao;
    this.ivHongBao = ivHongBao;
    this.ivYuanBao = ivYuanBao;
    this.tvHongBao = tvHongBao;
    this.tvTitle = tvTitle;
    this.tvYuanBao = tvYuanBao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnimaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnimaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; with attachToRoot false the inflater
    // returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.qz2_dialog_anima_v2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnimaV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id still holds the view that was not
    // found. For example, if the ivYuanBao lookup returns null, id equals R.id.ivYuanBao at the
    // throw.
    missingId: {
      id = R.id.animCoin;
      // The generic lookup's cast happens at this assignment. A view with a matching id but an
      // unrelated class throws ClassCastException before the null check.
      Qz2AnimaViewV2 animCoin = ViewBindings.findChildViewById(rootView, id);
      if (animCoin == null) {
        break missingId;
      }

      id = R.id.animYuanBao;
      Qz2AnimaViewV2 animYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (animYuanBao == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupHongBao;
      LinearLayout groupHongBao = ViewBindings.findChildViewById(rootView, id);
      if (groupHongBao == null) {
        break missingId;
      }

      id = R.id.groupYuanBao;
      LinearLayout groupYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (groupYuanBao == null) {
        break missingId;
      }

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.ivYuanBao;
      ImageView ivYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (ivYuanBao == null) {
        break missingId;
      }

      id = R.id.tvHongBao;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuanBao;
      TextView tvYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBao == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type, because the lookups search only
      // beneath it.
      return new Qz2DialogAnimaV2Binding((ConstraintLayout) rootView, animCoin, animYuanBao,
          content, groupHongBao, groupYuanBao, ivHongBao, ivYuanBao, tvHongBao, tvTitle,
          tvYuanBao);
    }
    // Builds the error text from the missing id's package:type/name, placed after the
    // StringCodec.decode output; the failure is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
