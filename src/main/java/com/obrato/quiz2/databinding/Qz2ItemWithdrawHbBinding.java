/*
 * Binds the ten named children of the qz2_item_withdraw_hb layout, whose root is a LinearLayout,
 * so the constructor and getRoot use that type. inflate builds the tree and hands the root to
 * bind. bind looks each child up by id in declaration order and builds the binding only when all
 * are present. The first missing child ends the search and is reported by resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ItemWithdrawHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline is looked up like any other child, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView jiantouIv;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final View rightView;

  @NonNull
  public final ImageView sunIV;

  /**
   * tipLl is a ConstraintLayout nested under the LinearLayout root; findChildViewById searches the
   * root's descendants, so nested views are found too.
   */
  @NonNull
  public final ConstraintLayout tipLl;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocked;

  private Qz2ItemWithdrawHbBinding(@NonNull LinearLayout rootView, @NonNull Guideline guide,
      @NonNull ImageView jiantouIv, @NonNull View leftView, @NonNull ImageView mask,
      @NonNull View rightView, @NonNull ImageView sunIV, @NonNull ConstraintLayout tipLl,
      @NonNull TextView tvLabel, @NonNull TextView tvLevel, @NonNull TextView tvLocked) {
    this.rootView = rootView;
    this.guide = guide;
    this.jiantouIv = jiantouIv;
    this.leftView = leftView;
    this.mask = mask;
    this.rightView = rightView;
    this.sunIV = sunIV;
    this.tipLl = tipLl;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvLocked = tvLocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, so callers get the narrower type without casting.
    return rootView;
  }

  @NonNull
  public static Qz2ItemWithdrawHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemWithdrawHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a given parent only supplies layout parameters; addView
    // below attaches the root when requested.
    View root = inflater.inflate(R.layout.qz2_item_withdraw_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemWithdrawHbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Ten lookups follow in this order. For example, if mask and tvLevel are both missing, the
      // block exits at mask and the error names R.id.mask.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.jiantouIv;
      ImageView jiantouIv = ViewBindings.findChildViewById(rootView, id);
      if (jiantouIv == null) {
        break missingId;
      }

      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.sunIV;
      ImageView sunIV = ViewBindings.findChildViewById(rootView, id);
      if (sunIV == null) {
        break missingId;
      }

      id = R.id.tipLl;
      // The generic lookup result is assigned to a ConstraintLayout, so a view with this id but
      // another type fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout tipLl = ViewBindings.findChildViewById(rootView, id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLocked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the root cast requires the inflated layout's top
      // element to be a LinearLayout.
      return new Qz2ItemWithdrawHbBinding((LinearLayout) rootView, guide, jiantouIv, leftView, mask,
          rightView, sunIV, tipLl, tvLabel, tvLevel, tvLocked);
    }
    // The resource name of the id left from the failed lookup is appended to the StringCodec
    // prefix in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.codec(new byte[]{},new byte[]{}).concat(missingId));
  }
}
