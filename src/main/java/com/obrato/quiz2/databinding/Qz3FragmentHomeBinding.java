/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout. The two
 * inflate overloads build the view tree from the layout resource and then hand the root to bind,
 * which is the single place where child views are located. bind looks up every child by resource
 * id in a fixed order, wraps two of them in their own binding classes, and passes all results to
 * the private constructor, so a binding object only exists once every lookup has succeeded. When a
 * lookup finds nothing, bind stops at that view and throws with its resource name instead of
 * returning a partly filled binding. All fields are final and set once, so the binding keeps the
 * same view references for its whole life.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringCodec;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.pk.custom.LuckView;
import com.obrato.quiz2.ui.widget.Qz2WithdrawViewV2;
import com.obrato.quiz2.ui.widget.Qz3HomeAnimaView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.CommentContainer;
import com.obrato.widget.StatusBarHolder;

public final class Qz3FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTipTv;

  @NonNull
  public final TextView addWithdraw;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final ConstraintLayout canWithdrawLl;

  @NonNull
  public final CommentContainer commentContainer;

  @NonNull
  public final ImageView daojuIv;

  @NonNull
  public final TextView energyHomeTv;

  @NonNull
  public final ConstraintLayout energyLl;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn, yet it
   * is looked up and required here like any other child.
   */
  @NonNull
  public final Guideline guideLineV2;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root by id and
   * passes it to Qz2LayoutHbBinding.bind, so that layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final Qz2LayoutHbBinding hb1;

  /**
   * hbAnimaView and hbAnimaView2 share a type but are bound from two different ids, so each refers
   * to its own view in the layout.
   */
  @NonNull
  public final Qz3HomeAnimaView hbAnimaView;

  @NonNull
  public final Qz3HomeAnimaView hbAnimaView2;

  @NonNull
  public final RelativeLayout hoaliLl;

  /**
   * holder and statusBarHolder are both StatusBarHolder instances found under separate ids;
   * swapping them would make code touch the other view without any type error.
   */
  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHandWithdraw;

  @NonNull
  public final ImageView ivShandian;

  @NonNull
  public final ImageView ivShandian2;

  @NonNull
  public final ImageView ivShandian3;

  @NonNull
  public final ImageView ivShandian4;

  @NonNull
  public final ImageView ivShandian5;

  @NonNull
  public final ImageView ivTopShandian;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout leftLl;

  /**
   * Like hb1, a nested binding built from the view found under its id, here through
   * VmActionLoadingBinding.bind.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  /**
   * The three LuckView fields are bound independently; left, middle and right are only their field
   * names, each taken from a separate id.
   */
  @NonNull
  public final LuckView luckViewLeft;

  @NonNull
  public final LuckView luckViewMiddle;

  @NonNull
  public final LuckView luckViewRight;

  @NonNull
  public final ImageView middleIv;

  @NonNull
  public final LinearLayout mineLl;

  @NonNull
  public final ConstraintLayout newerLl;

  @NonNull
  public final RelativeLayout picLl;

  @NonNull
  public final ImageView pkIV;

  @NonNull
  public final ImageView shadowIv;

  @NonNull
  public final TextView shengxiaoIv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final ImageView startQuestionIv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final ImageView tigerIv;

  @NonNull
  public final ImageView tiliAddTv;

  @NonNull
  public final ImageView tinggeIV;

  @NonNull
  public final LinearLayout tixianLl;

  @NonNull
  public final TextView tvHongBaoBalanceWithdraw;

  @NonNull
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final LinearLayout welfareLl;

  @NonNull
  public final Qz2WithdrawViewV2 withdrawView;

  /**
   * Private, so instances come only from bind after all lookups have returned a view; the argument
   * order must match the call at the end of bind exactly, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private Qz3FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTipTv,
      @NonNull TextView addWithdraw, @NonNull ImageView audioIv, @NonNull ConstraintLayout bottomLl,
      @NonNull ConstraintLayout canWithdrawLl, @NonNull CommentContainer commentContainer,
      @NonNull ImageView daojuIv, @NonNull TextView energyHomeTv,
      @NonNull ConstraintLayout energyLl, @NonNull Guideline guideLineV2,
      @NonNull Qz2LayoutHbBinding hb1, @NonNull Qz3HomeAnimaView hbAnimaView,
      @NonNull Qz3HomeAnimaView hbAnimaView2, @NonNull RelativeLayout hoaliLl,
      @NonNull StatusBarHolder holder, @NonNull ImageView ivHand,
      @NonNull ImageView ivHandWithdraw, @NonNull ImageView ivShandian,
      @NonNull ImageView ivShandian2, @NonNull ImageView ivShandian3,
      @NonNull ImageView ivShandian4, @NonNull ImageView ivShandian5,
      @NonNull ImageView ivTopShandian, @NonNull ImageView ivWithdraw, @NonNull LinearLayout leftLl,
      @NonNull VmActionLoadingBinding loading, @NonNull LuckView luckViewLeft,
      @NonNull LuckView luckViewMiddle, @NonNull LuckView luckViewRight,
      @NonNull ImageView middleIv, @NonNull LinearLayout mineLl,
      @NonNull ConstraintLayout newerLl, @NonNull RelativeLayout picLl,
      @NonNull ImageView pkIV, @NonNull ImageView shadowIv, @NonNull TextView shengxiaoIv,
      @NonNull TextView signTv, @NonNull ImageView starIv, @NonNull ImageView startQuestionIv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull ImageView tigerIv,
      @NonNull ImageView tiliAddTv, @NonNull ImageView tinggeIV, @NonNull LinearLayout tixianLl,
      @NonNull TextView tvHongBaoBalanceWithdraw, @NonNull ImageView tvWithdrawHongBao,
      @NonNull ImageView userIv, @NonNull LinearLayout welfareLl,
      @NonNull Qz2WithdrawViewV2 withdrawView) {
    // Plain assignments with no checks; the NonNull contract on every field rests on bind having
    // rejected each null before this constructor runs.
    this.rootView = rootView;
    this.addTipTv = addTipTv;
    this.addWithdraw = addWithdraw;
    this.audioIv = audioIv;
    this.bottomLl = bottomLl;
    this.canWithdrawLl = canWithdrawLl;
    this.commentContainer = commentContainer;
    this.daojuIv = daojuIv;
    this.energyHomeTv = energyHomeTv;
    this.energyLl = energyLl;
    this.guideLineV2 = guideLineV2;
    this.hb1 = hb1;
    this.hbAnimaView = hbAnimaView;
    this.hbAnimaView2 = hbAnimaView2;
    this.hoaliLl = hoaliLl;
    this.holder = holder;
    this.ivHand = ivHand;
    this.ivHandWithdraw = ivHandWithdraw;
    this.ivShandian = ivShandian;
    this.ivShandian2 = ivShandian2;
    this.ivShandian3 = ivShandian3;
    this.ivShandian4 = ivShandian4;
    this.ivShandian5 = ivShandian5;
    this.ivTopShandian = ivTopShandian;
    this.ivWithdraw = ivWithdraw;
    this.leftLl = leftLl;
    this.loading = loading;
    this.luckViewLeft = luckViewLeft;
    this.luckViewMiddle = luckViewMiddle;
    this.luckViewRight = luckViewRight;
    this.middleIv = middleIv;
    this.mineLl = mineLl;
    this.newerLl = newerLl;
    this.picLl = picLl;
    this.pkIV = pkIV;
    this.shadowIv = shadowIv;
    this.shengxiaoIv = shengxiaoIv;
    this.signTv = signTv;
    this.starIv = starIv;
    this.startQuestionIv = startQuestionIv;
    this.statusBarHolder = statusBarHolder;
    this.tigerIv = tigerIv;
    this.tiliAddTv = tiliAddTv;
    this.tinggeIV = tinggeIV;
    this.tixianLl = tixianLl;
    this.tvHongBaoBalanceWithdraw = tvHongBaoBalanceWithdraw;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.userIv = userIv;
    this.welfareLl = welfareLl;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and its layout parameters are
   * not generated from a container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static Qz3FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when requested, adds the root by hand, so bind
   * receives the layout's own root rather than the parent that LayoutInflater returns when it
   * attaches.
   */
  @NonNull
  public static Qz3FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets LayoutInflater build layout parameters for the root from the
    // parent's type even though the root is not attached yet.
    View root = inflater.inflate(R.layout.ll丨LLil, parent, false);
    // parent must be non-null whenever attachToParent is true, since the root is added to it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required view, the exception from bind propagates out of inflate; with
    // attachToParent true the root has by then already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only ones created by the inflate
   * overloads; rootView must be a ConstraintLayout or the cast at the final return throws
   * ClassCastException.
   */
  @NonNull
  public static Qz3FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block acts as a single failure exit: each failed lookup breaks out with id
    // still holding the id it was searching for, and only a full pass reaches the return inside
    // the block.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches, which is what every null check below relies on.
      id = R.id.i1LII;
      TextView addTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipTv == null) {
        break missingId;
      }

      // Example: if addTipTv is found but this lookup returns null, the break leaves id equal to
      // R.id.丨LIIILIi, and the exception thrown after the block names that resource; no later
      // lookup runs.
      id = R.id.丨LIIILIi;
      TextView addWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (addWithdraw == null) {
        break missingId;
      }

      id = R.id.丨lLlLi;
      ImageView audioIv = ViewBindings.findChildViewById(rootView, id);
      if (audioIv == null) {
        break missingId;
      }

      id = R.id.i丨l;
      ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.i丨丨丨l;
      ConstraintLayout canWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawLl == null) {
        break missingId;
      }

      id = R.id.LlillI;
      CommentContainer commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.丨iiLIL1;
      ImageView daojuIv = ViewBindings.findChildViewById(rootView, id);
      if (daojuIv == null) {
        break missingId;
      }

      id = R.id.Ll1丨;
      TextView energyHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (energyHomeTv == null) {
        break missingId;
      }

      id = R.id.丨1I1111;
      ConstraintLayout energyLl = ViewBindings.findChildViewById(rootView, id);
      if (energyLl == null) {
        break missingId;
      }

      id = R.id.lL;
      Guideline guideLineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV2 == null) {
        break missingId;
      }

      // Found as a plain View because only the included layout's root is needed here; its typed
      // children are resolved by the nested binding on the next step.
      id = R.id.iI;
      View hb1 = ViewBindings.findChildViewById(rootView, id);
      if (hb1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is created even if a later view
      // turns out to be missing and the whole bind then throws.
      Qz2LayoutHbBinding bindingHb1 = Qz2LayoutHbBinding.bind(hb1);

      id = R.id.I丨l;
      Qz3HomeAnimaView hbAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView == null) {
        break missingId;
      }

      id = R.id.L1l丨iiili;
      Qz3HomeAnimaView hbAnimaView2 = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView2 == null) {
        break missingId;
      }

      id = R.id.lI1lILIl;
      RelativeLayout hoaliLl = ViewBindings.findChildViewById(rootView, id);
      if (hoaliLl == null) {
        break missingId;
      }

      id = R.id.l1il;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.丨iLiL丨i1;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ILLLLIi丨I;
      ImageView ivHandWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivHandWithdraw == null) {
        break missingId;
      }

      id = R.id.I1I;
      ImageView ivShandian = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian == null) {
        break missingId;
      }

      id = R.id.L丨i丨;
      ImageView ivShandian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian2 == null) {
        break missingId;
      }

      id = R.id.I丨丨l丨丨Il;
      ImageView ivShandian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian3 == null) {
        break missingId;
      }

      id = R.id.IL丨丨丨;
      ImageView ivShandian4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian4 == null) {
        break missingId;
      }

      id = R.id.i丨IiLi;
      ImageView ivShandian5 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian5 == null) {
        break missingId;
      }

      id = R.id.丨1LIi丨丨1;
      ImageView ivTopShandian = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShandian == null) {
        break missingId;
      }

      id = R.id.IiI丨l;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.LI;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      // Same pattern as hb1: the included layout's root is located as a View and then wrapped in
      // its own binding.
      id = R.id.LilILlLiL;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding bindingLoading = VmActionLoadingBinding.bind(loading);

      id = R.id.L丨丨lL;
      LuckView luckViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (luckViewLeft == null) {
        break missingId;
      }

      id = R.id.ii1;
      LuckView luckViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (luckViewMiddle == null) {
        break missingId;
      }

      id = R.id.i丨lIllIi;
      LuckView luckViewRight = ViewBindings.findChildViewById(rootView, id);
      if (luckViewRight == null) {
        break missingId;
      }

      id = R.id.丨IllIil;
      ImageView middleIv = ViewBindings.findChildViewById(rootView, id);
      if (middleIv == null) {
        break missingId;
      }

      id = R.id.丨LIl1L;
      LinearLayout mineLl = ViewBindings.findChildViewById(rootView, id);
      if (mineLl == null) {
        break missingId;
      }

      id = R.id.IIL1;
      ConstraintLayout newerLl = ViewBindings.findChildViewById(rootView, id);
      if (newerLl == null) {
        break missingId;
      }

      id = R.id.丨Ii;
      RelativeLayout picLl = ViewBindings.findChildViewById(rootView, id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.Lil丨L1丨IL;
      ImageView pkIV = ViewBindings.findChildViewById(rootView, id);
      if (pkIV == null) {
        break missingId;
      }

      id = R.id.i丨丨Ii丨11;
      ImageView shadowIv = ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      id = R.id.ILl丨;
      TextView shengxiaoIv = ViewBindings.findChildViewById(rootView, id);
      if (shengxiaoIv == null) {
        break missingId;
      }

      id = R.id.IlL1I;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.L1i1丨1lI;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.丨1L丨LL;
      ImageView startQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (startQuestionIv == null) {
        break missingId;
      }

      id = R.id.li1Ii1LLl;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.ll1LLL1I丨;
      ImageView tigerIv = ViewBindings.findChildViewById(rootView, id);
      if (tigerIv == null) {
        break missingId;
      }

      id = R.id.lLLL丨LI;
      ImageView tiliAddTv = ViewBindings.findChildViewById(rootView, id);
      if (tiliAddTv == null) {
        break missingId;
      }

      id = R.id.丨il;
      ImageView tinggeIV = ViewBindings.findChildViewById(rootView, id);
      if (tinggeIV == null) {
        break missingId;
      }

      id = R.id.L丨丨1LL1Ll;
      LinearLayout tixianLl = ViewBindings.findChildViewById(rootView, id);
      if (tixianLl == null) {
        break missingId;
      }

      id = R.id.lLlili;
      TextView tvHongBaoBalanceWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalanceWithdraw == null) {
        break missingId;
      }

      id = R.id.IL丨1i;
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      id = R.id.丨1LI丨;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.丨li丨丨li;
      LinearLayout welfareLl = ViewBindings.findChildViewById(rootView, id);
      if (welfareLl == null) {
        break missingId;
      }

      // Last lookup; a view whose class does not match its declared type fails with
      // ClassCastException at the assignment, not at the null check.
      id = R.id.llll;
      Qz2WithdrawViewV2 withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // Passes the nested bindings for hb1 and loading instead of their raw views, in the
      // constructor's parameter order; the cast of rootView is where a root of another class
      // fails.
      return new Qz3FragmentHomeBinding((ConstraintLayout) rootView, addTipTv, addWithdraw,
          audioIv, bottomLl, canWithdrawLl, commentContainer, daojuIv, energyHomeTv, energyLl,
          guideLineV2, bindingHb1, hbAnimaView, hbAnimaView2, hoaliLl, holder, ivHand, ivHandWithdraw,
          ivShandian, ivShandian2, ivShandian3, ivShandian4, ivShandian5, ivTopShandian, ivWithdraw,
          leftLl, bindingLoading, luckViewLeft, luckViewMiddle, luckViewRight, middleIv, mineLl,
          newerLl, picLl, pkIV, shadowIv, shengxiaoIv, signTv, starIv, startQuestionIv,
          statusBarHolder, tigerIv, tiliAddTv, tinggeIV, tixianLl, tvHongBaoBalanceWithdraw,
          tvWithdrawHongBao, userIv, welfareLl, withdrawView);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a view this binding requires; the
    // message ends with the resource name computed above.
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
