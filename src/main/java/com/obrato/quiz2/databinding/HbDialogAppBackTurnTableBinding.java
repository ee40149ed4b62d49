/*
 * Gives typed access to the views of the layout inflated by inflate, including two Guideline
 * helpers and an included loading layout that gets its own binding. inflate inflates the layout
 * and forwards its root to bind, or callers use bind on a root they already have. bind looks up
 * twenty-three child views by id in declaration order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when all are present does it cast the root
 * to ConstraintLayout and build the binding.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class HbDialogAppBackTurnTableBinding implements ViewBinding {
  /**
   * The inflated root, typed ConstraintLayout through the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIconIv;

  /**
   * Declared as RadiusTextView, so the view under this id must be of that type or a subclass; the
   * generic lookup result is cast at the assignment in bind.
   */
  @NonNull
  public final RadiusTextView coinNumTv;

  @NonNull
  public final ImageView doubleRewardIv;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final LinearLayout groupBtn;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final ConstraintLayout groupWithdraw;

  /**
   * A Guideline is a view that ConstraintLayout uses only for positioning, yet bind still requires
   * it like any other child.
   */
  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHB;

  /**
   * Holds the binding built from the included view rather than the raw view.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ImageView priceMoreIv;

  @NonNull
  public final ImageView priceRandomIv;

  @NonNull
  public final ImageView priceThankIv;

  @NonNull
  public final ImageView priceToolsIv;

  @NonNull
  public final ImageView prizeIv;

  @NonNull
  public final TextView remindRedTv;

  @NonNull
  public final ConstraintLayout resultCl;

  @NonNull
  public final ConstraintLayout rewardLl;

  @NonNull
  public final ImageView turnIv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Reached only from bind once every lookup has returned a non-null view, so each public field is
   * set exactly once and never null.
   */
  private HbDialogAppBackTurnTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinIconIv, @NonNull RadiusTextView coinNumTv,
      @NonNull ImageView doubleRewardIv, @NonNull TextView getTv, @NonNull LinearLayout groupBtn,
      @NonNull LinearLayout groupContent, @NonNull ConstraintLayout groupWithdraw,
      @NonNull Guideline horizontalGuide, @NonNull ImageView ivClose, @NonNull ImageView ivHB,
      @NonNull VmActionLoadingBinding loading, @NonNull ImageView priceMoreIv,
      @NonNull ImageView priceRandomIv, @NonNull ImageView priceThankIv,
      @NonNull ImageView priceToolsIv, @NonNull ImageView prizeIv, @NonNull TextView remindRedTv,
      @NonNull ConstraintLayout resultCl, @NonNull ConstraintLayout rewardLl,
      @NonNull ImageView turnIv, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.coinIconIv = coinIconIv;
    this.coinNumTv = coinNumTv;
    this.doubleRewardIv = doubleRewardIv;
    this.getTv = getTv;
    this.groupBtn = groupBtn;
    this.groupContent = groupContent;
    this.groupWithdraw = groupWithdraw;
    this.horizontalGuide = horizontalGuide;
    this.ivClose = ivClose;
    this.ivHB = ivHB;
    this.loading = loading;
    this.priceMoreIv = priceMoreIv;
    this.priceRandomIv = priceRandomIv;
    this.priceThankIv = priceThankIv;
    this.priceToolsIv = priceToolsIv;
    this.prizeIv = prizeIv;
    this.remindRedTv = remindRedTv;
    this.resultCl = resultCl;
    this.rewardLl = rewardLl;
    this.turnIv = turnIv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbDialogAppBackTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbDialogAppBackTurnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attach stays false so the
    // inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.丨i, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbDialogAppBackTurnTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Before each lookup the step writes its id, so a break leaves id holding the failing one. For
    // example, if only priceThankIv is absent, every earlier lookup passes and the message names
    // that view's id.
    missingId: {
      id = R.id.LiIiLl丨;
      ImageView coinIconIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIconIv == null) {
        break missingId;
      }

      id = R.id.l丨iIliL丨l;
      // findChildViewById returns whatever type the target variable asks for, so a view of another
      // class under this id surfaces as a ClassCastException here and not as a null.
      RadiusTextView coinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTv == null) {
        break missingId;
      }

      id = R.id.Ill丨l丨L;
      ImageView doubleRewardIv = ViewBindings.findChildViewById(rootView, id);
      if (doubleRewardIv == null) {
        break missingId;
      }

      id = R.id.II丨Ll丨l;
      TextView getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.l11;
      LinearLayout groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.LilLiL1;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.l1L1iIL;
      ConstraintLayout groupWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdraw == null) {
        break missingId;
      }

      id = R.id.LI丨i;
      // Guidelines are looked up under their own ids and, as with the other views, a missing one
      // stops bind.
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.l丨丨L11LLi;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lLIlIlLI;
      ImageView ivHB = ViewBindings.findChildViewById(rootView, id);
      if (ivHB == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      // The include is found as a plain View first, because its own binding is created from that
      // root.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.丨iiL丨lLll;
      ImageView priceMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (priceMoreIv == null) {
        break missingId;
      }

      id = R.id.lI丨i1Ll丨;
      ImageView priceRandomIv = ViewBindings.findChildViewById(rootView, id);
      if (priceRandomIv == null) {
        break missingId;
      }

      id = R.id.丨丨丨l11i1I;
      ImageView priceThankIv = ViewBindings.findChildViewById(rootView, id);
      if (priceThankIv == null) {
        break missingId;
      }

      id = R.id.iiIiLllL;
      ImageView priceToolsIv = ViewBindings.findChildViewById(rootView, id);
      if (priceToolsIv == null) {
        break missingId;
      }

      id = R.id.l丨丨Li;
      ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeIv == null) {
        break missingId;
      }

      id = R.id.Li11丨;
      TextView remindRedTv = ViewBindings.findChildViewById(rootView, id);
      if (remindRedTv == null) {
        break missingId;
      }

      id = R.id.Il丨IllL丨;
      ConstraintLayout resultCl = ViewBindings.findChildViewById(rootView, id);
      if (resultCl == null) {
        break missingId;
      }

      id = R.id.ll1Ill;
      ConstraintLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.I丨iIIlll;
      ImageView turnIv = ViewBindings.findChildViewById(rootView, id);
      if (turnIv == null) {
        break missingId;
      }

      id = R.id.iiLLL;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.l丨1l;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.lL丨丨;
      // This is the last lookup; once it passes, no break can happen and the block ends in the
      // return below.
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-three lookups, so a missing child is reported
      // before a wrong root type.
      return new HbDialogAppBackTurnTableBinding((ConstraintLayout) rootView, coinIconIv,
          coinNumTv, doubleRewardIv, getTv, groupBtn, groupContent, groupWithdraw, horizontalGuide,
          ivClose, ivHB, binding_loading, priceMoreIv, priceRandomIv, priceThankIv, priceToolsIv,
          prizeIv, remindRedTv, resultCl, rewardLl, turnIv, tvLeft, tvRight, verticalGuide);
    }
    // Converts the failing numeric id into its package:type/name form; an id these resources do
    // not hold makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to that name, so the message ends with the missing id's
    // resource name.
    throw new NullPointerException(StringCodec.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
