/*
 * Gives typed access to every view of one screen layout, so callers need no repeated id lookups.
 * The two inflate overloads inflate the layout resource and pass its root to bind. bind resolves
 * each child by id through ViewBindings.findChildViewById and hands all of them to the private
 * constructor. A binding is therefore either fully populated or never created, because bind throws
 * as soon as one id has no matching view. In the same pass the nested loading layout is wrapped in
 * its own VmActionLoadingBinding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz3HongBaoAnimaView;
import com.obrato.quiz2.ui.widget.StrokeTextView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot(). Every field is
 * final and assigned once in the constructor, so the references cannot change after bind returns.
 */
public final class QzActivityPkBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout. bind therefore needs a root of
   * that class, or the cast fails after all the child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by the first lookup in bind. Like every view field here, it refers to the live
   * descendant of rootView found by id, so changes made through it show on screen.
   */
  @NonNull
  public final LinearLayout addTipCoinLl;

  @NonNull
  public final StrokeTextView addTipCoinTv;

  @NonNull
  public final LinearLayout addTipHbLl;

  @NonNull
  public final StrokeTextView addTipHbTv;

  /**
   * Both animaView and animaView2 have the project type Qz3HongBaoAnimaView but come from two
   * different ids. They are independent instances, and each must be present for bind to succeed.
   */
  @NonNull
  public final Qz3HongBaoAnimaView animaView;

  @NonNull
  public final Qz3HongBaoAnimaView animaView2;

  @NonNull
  public final LinearLayout bottomLeftLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomRightLl;

  @NonNull
  public final ConstraintLayout canWithdrawLl;

  @NonNull
  public final TextView doubleRewardRedTv;

  @NonNull
  public final ConstraintLayout fuhuoLl;

  @NonNull
  public final TextView fuhuoRedTv;

  /**
   * Guideline is a ConstraintLayout helper that other views are positioned against. Keeping a
   * reference lets its position be changed at runtime through the Guideline API, which moves the
   * views constrained to it.
   */
  @NonNull
  public final Guideline guideLineV;

  @NonNull
  public final Guideline guideLineV2;

  /**
   * holder and statusBarHolder share the type StatusBarHolder but are looked up under different
   * ids. They are two separate views, and updating one leaves the other unchanged.
   */
  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final LinearLayout hongbaoLl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHand1;

  @NonNull
  public final ImageView ivHand2;

  @NonNull
  public final ImageView ivHand3;

  @NonNull
  public final ImageView ivHand4;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final ImageView ivHongbao1;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final ConstraintLayout llBottomLeft;

  @NonNull
  public final ConstraintLayout llBottomRight;

  @NonNull
  public final ConstraintLayout llTopLeft;

  @NonNull
  public final ConstraintLayout llTopRight;

  @NonNull
  public final ConstraintLayout questionLl;

  @NonNull
  public final TextView remindRedTv;

  /**
   * The name is used exactly as the layout field declares it; code elsewhere refers to it by this
   * spelling.
   */
  @NonNull
  public final LinearLayout resltLl;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final ConstraintLayout rewardLl;

  @NonNull
  public final FrameLayout rootLl1;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final ImageView tigerIv;

  @NonNull
  public final TextView timeDownTv;

  @NonNull
  public final LinearLayout tipsLL;

  @NonNull
  public final TextView tipsNumTv;

  @NonNull
  public final TextView tipsUserTv;

  @NonNull
  public final ImageView tishiIv;

  @NonNull
  public final ConstraintLayout tishiLL;

  @NonNull
  public final LinearLayout tixianLl;

  @NonNull
  public final LinearLayout topLeftLl;

  @NonNull
  public final LinearLayout topRightLl;

  /**
   * The four fields tvAnswerA to tvAnswerD are filled from four distinct ids, in that order, by
   * consecutive lookups in bind.
   */
  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvHongBaoBalance;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvTimeDown;

  /**
   * Typed ImageView despite its tv prefix, so only ImageView methods are available through this
   * field; the same holds for tvWithdrawYuanBao and tvWithdrawYuanBao1.
   */
  @NonNull
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final ImageView tvWithdrawYuanBao;

  @NonNull
  public final ImageView tvWithdrawYuanBao1;

  @NonNull
  public final TextView tvYuanBaoBalance;

  @NonNull
  public final TextView tvYuanBaoBalance2;

  /**
   * Holds a nested binding, not a View. bind builds it by passing the child found under its id to
   * VmActionLoadingBinding.bind, and the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final VmActionLoadingBinding videoLoading;

  @NonNull
  public final ConstraintLayout withdraw;

  @NonNull
  public final LinearLayout wxLl;

  @NonNull
  public final TextView zaizhuanTv;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so the
   * argument order in bind must match this list exactly: swapping two TextViews still compiles but
   * binds the wrong views.
   */
  private QzActivityPkBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addTipCoinLl,
      @NonNull StrokeTextView addTipCoinTv, @NonNull LinearLayout addTipHbLl,
      @NonNull StrokeTextView addTipHbTv, @NonNull Qz3HongBaoAnimaView animaView,
      @NonNull Qz3HongBaoAnimaView animaView2, @NonNull LinearLayout bottomLeftLl,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout bottomRightLl,
      @NonNull ConstraintLayout canWithdrawLl, @NonNull TextView doubleRewardRedTv,
      @NonNull ConstraintLayout fuhuoLl, @NonNull TextView fuhuoRedTv,
      @NonNull Guideline guideLineV, @NonNull Guideline guideLineV2, @NonNull StatusBarHolder holder,
      @NonNull LinearLayout hongbaoLl, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivHand, @NonNull ImageView ivHand1,
      @NonNull ImageView ivHand2, @NonNull ImageView ivHand3, @NonNull ImageView ivHand4,
      @NonNull ImageView ivHongbao, @NonNull ImageView ivHongbao1, @NonNull ImageView ivWX,
      @NonNull ConstraintLayout llBottomLeft, @NonNull ConstraintLayout llBottomRight,
      @NonNull ConstraintLayout llTopLeft, @NonNull ConstraintLayout llTopRight,
      @NonNull ConstraintLayout questionLl, @NonNull TextView remindRedTv,
      @NonNull LinearLayout resltLl, @NonNull ImageView resultIv,
      @NonNull ConstraintLayout rewardLl, @NonNull FrameLayout rootLl1,
      @NonNull StatusBarHolder statusBarHolder, @NonNull ImageView tigerIv,
      @NonNull TextView timeDownTv, @NonNull LinearLayout tipsLL, @NonNull TextView tipsNumTv,
      @NonNull TextView tipsUserTv, @NonNull ImageView tishiIv,
      @NonNull ConstraintLayout tishiLL, @NonNull LinearLayout tixianLl,
      @NonNull LinearLayout topLeftLl, @NonNull LinearLayout topRightLl,
      @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB, @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerD, @NonNull TextView tvHongBaoBalance,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvTimeDown, @NonNull ImageView tvWithdrawHongBao,
      @NonNull ImageView tvWithdrawYuanBao, @NonNull ImageView tvWithdrawYuanBao1,
      @NonNull TextView tvYuanBaoBalance, @NonNull TextView tvYuanBaoBalance2,
      @NonNull VmActionLoadingBinding videoLoading, @NonNull ConstraintLayout withdraw,
      @NonNull LinearLayout wxLl, @NonNull TextView zaizhuanTv) {
    // Plain field assignments; no lookup, validation or copying happens here, since bind has
    // already checked every reference for null.
    this.rootView = rootView;
    this.addTipCoinLl = addTipCoinLl;
    this.addTipCoinTv = addTipCoinTv;
    this.addTipHbLl = addTipHbLl;
    this.addTipHbTv = addTipHbTv;
    this.animaView = animaView;
    this.animaView2 = animaView2;
    this.bottomLeftLl = bottomLeftLl;
    this.bottomLl = bottomLl;
    this.bottomRightLl = bottomRightLl;
    this.canWithdrawLl = canWithdrawLl;
    this.doubleRewardRedTv = doubleRewardRedTv;
    this.fuhuoLl = fuhuoLl;
    this.fuhuoRedTv = fuhuoRedTv;
    this.guideLineV = guideLineV;
    this.guideLineV2 = guideLineV2;
    this.holder = holder;
    this.hongbaoLl = hongbaoLl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivHand = ivHand;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivHand3 = ivHand3;
    this.ivHand4 = ivHand4;
    this.ivHongbao = ivHongbao;
    this.ivHongbao1 = ivHongbao1;
    this.ivWX = ivWX;
    this.llBottomLeft = llBottomLeft;
    this.llBottomRight = llBottomRight;
    this.llTopLeft = llTopLeft;
    this.llTopRight = llTopRight;
    this.questionLl = questionLl;
    this.remindRedTv = remindRedTv;
    this.resltLl = resltLl;
    this.resultIv = resultIv;
    this.rewardLl = rewardLl;
    this.rootLl1 = rootLl1;
    this.statusBarHolder = statusBarHolder;
    this.tigerIv = tigerIv;
    this.timeDownTv = timeDownTv;
    this.tipsLL = tipsLL;
    this.tipsNumTv = tipsNumTv;
    this.tipsUserTv = tipsUserTv;
    this.tishiIv = tishiIv;
    this.tishiLL = tishiLL;
    this.tixianLl = tixianLl;
    this.topLeftLl = topLeftLl;
    this.topRightLl = topRightLl;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvTimeDown = tvTimeDown;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.tvWithdrawYuanBao = tvWithdrawYuanBao;
    this.tvWithdrawYuanBao1 = tvWithdrawYuanBao1;
    this.tvYuanBaoBalance = tvYuanBaoBalance;
    this.tvYuanBaoBalance2 = tvYuanBaoBalance2;
    this.videoLoading = videoLoading;
    this.withdraw = withdraw;
    this.wxLl = wxLl;
    this.zaizhuanTv = zaizhuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same instance that
    // was passed to bind.
    return rootView;
  }

  @NonNull
  public static QzActivityPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. LayoutInflater then returns the layout's own root
    // rather than parent, which is the view bind must search and cast; a non-null parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.lL, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as an externally supplied view, so both entry
    // points fail the same way when the layout lacks a required id.
    return bind(root);
  }

  /**
   * Resolves every required descendant of rootView by id and builds the binding. If any id has no
   * view, it throws a NullPointerException whose message ends with that id's resource name;
   * nothing is partially built or returned.
   */
  @NonNull
  public static QzActivityPkBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    // The labeled block completes normally only through the return at its end. Every break jumps
    // to the error code after the block, so that code runs only when a lookup returned null.
    missingId: {
      // id is assigned before each lookup rather than afterwards, so at every break it still holds
      // the id that failed. Reordering these two steps would make the error name the wrong view.
      id = R.id.iLlI丨1丨丨;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when none has the id. The result type is inferred from the local variable, so a view of
      // another class under this id fails with ClassCastException rather than a null.
      LinearLayout addTipCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (addTipCoinLl == null) {
        break missingId;
      }

      id = R.id.丨丨l丨丨ll;
      StrokeTextView addTipCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipCoinTv == null) {
        break missingId;
      }

      id = R.id.ii丨Iill;
      LinearLayout addTipHbLl = ViewBindings.findChildViewById(rootView, id);
      if (addTipHbLl == null) {
        break missingId;
      }

      id = R.id.li;
      StrokeTextView addTipHbTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipHbTv == null) {
        break missingId;
      }

      id = R.id.LanvaVio;
      Qz3HongBaoAnimaView animaView = ViewBindings.findChildViewById(rootView, id);
      if (animaView == null) {
        break missingId;
      }

      // Resolved separately from animaView. If only one of the two ids exists in the layout, bind
      // still fails and reports the missing one.
      id = R.id.丨1L;
      Qz3HongBaoAnimaView animaView2 = ViewBindings.findChildViewById(rootView, id);
      if (animaView2 == null) {
        break missingId;
      }

      id = R.id.L丨Li丨l1;
      LinearLayout bottomLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLl == null) {
        break missingId;
      }

      id = R.id.i丨l;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.IIlI丨I;
      LinearLayout bottomRightLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLl == null) {
        break missingId;
      }

      id = R.id.i丨丨丨l;
      ConstraintLayout canWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawLl == null) {
        break missingId;
      }

      id = R.id.lI丨;
      TextView doubleRewardRedTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleRewardRedTv == null) {
        break missingId;
      }

      id = R.id.II丨Ll1i;
      ConstraintLayout fuhuoLl = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoLl == null) {
        break missingId;
      }

      id = R.id.iLl;
      TextView fuhuoRedTv = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoRedTv == null) {
        break missingId;
      }

      // Guidelines go through the same null check as visible views. Lookup by id ignores
      // visibility, so a GONE or zero-size view still counts as found.
      id = R.id.liL;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
        break missingId;
      }

      id = R.id.lL;
      Guideline guideLineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV2 == null) {
        break missingId;
      }

      // First of the two StatusBarHolder lookups; the second, under its own id, comes much later
      // in this sequence.
      id = R.id.l1il;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.l丨li1l;
      LinearLayout hongbaoLl = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoLl == null) {
        break missingId;
      }

      id = R.id.lllL1ii1l;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.丨ll1iI1Ll;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.L丨i丨L1;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.丨iLiL丨i1;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.l丨li11;
      ImageView ivHand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand1 == null) {
        break missingId;
      }

      id = R.id.l丨l丨;
      ImageView ivHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand2 == null) {
        break missingId;
      }

      id = R.id.ILI丨l丨iL;
      ImageView ivHand3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand3 == null) {
        break missingId;
      }

      id = R.id.丨丨LII丨;
      ImageView ivHand4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand4 == null) {
        break missingId;
      }

      id = R.id.丨丨I;
      ImageView ivHongbao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.L1Iii丨iiI;
      ImageView ivHongbao1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHongbao1 == null) {
        break missingId;
      }

      id = R.id.丨l1ii;
      ImageView ivWX = ViewBindings.findChildViewById(rootView, id);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.LiIL1I1L1;
      ConstraintLayout llBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeft == null) {
        break missingId;
      }

      id = R.id.iLLLlLl;
      ConstraintLayout llBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRight == null) {
        break missingId;
      }

      id = R.id.I丨I111Ili;
      ConstraintLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ILlil;
      ConstraintLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.I1丨iI丨i1;
      ConstraintLayout questionLl = ViewBindings.findChildViewById(rootView, id);
      if (questionLl == null) {
        break missingId;
      }

      id = R.id.Li11丨;
      TextView remindRedTv = ViewBindings.findChildViewById(rootView, id);
      if (remindRedTv == null) {
        break missingId;
      }

      id = R.id.lLIiLLL1I;
      LinearLayout resltLl = ViewBindings.findChildViewById(rootView, id);
      if (resltLl == null) {
        break missingId;
      }

      id = R.id.lILIli丨ll;
      ImageView resultIv = ViewBindings.findChildViewById(rootView, id);
      if (resultIv == null) {
        break missingId;
      }

      id = R.id.ll1Ill;
      ConstraintLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      // The declared type FrameLayout must match the class actually used in the layout for this
      // id, or the assignment throws before the null check runs.
      id = R.id.ll1Ll1iI;
      FrameLayout rootLl1 = ViewBindings.findChildViewById(rootView, id);
      if (rootLl1 == null) {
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

      id = R.id.l丨i1丨il;
      TextView timeDownTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDownTv == null) {
        break missingId;
      }

      id = R.id.l1I丨1L1Ll;
      LinearLayout tipsLL = ViewBindings.findChildViewById(rootView, id);
      if (tipsLL == null) {
        break missingId;
      }

      id = R.id.丨L1I1;
      TextView tipsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsNumTv == null) {
        break missingId;
      }

      id = R.id.lL11i;
      TextView tipsUserTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsUserTv == null) {
        break missingId;
      }

      id = R.id.I1lIli;
      ImageView tishiIv = ViewBindings.findChildViewById(rootView, id);
      if (tishiIv == null) {
        break missingId;
      }

      id = R.id.L丨丨i1;
      ConstraintLayout tishiLL = ViewBindings.findChildViewById(rootView, id);
      if (tishiLL == null) {
        break missingId;
      }

      id = R.id.L丨丨1LL1Ll;
      LinearLayout tixianLl = ViewBindings.findChildViewById(rootView, id);
      if (tixianLl == null) {
        break missingId;
      }

      id = R.id.Ili;
      LinearLayout topLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLl == null) {
        break missingId;
      }

      id = R.id.lILL丨;
      LinearLayout topRightLl = ViewBindings.findChildViewById(rootView, id);
      if (topRightLl == null) {
        break missingId;
      }

      // First of four consecutive answer lookups. If several are missing, only the first one in
      // this order, A to D, is reported.
      id = R.id.ILl11LIi;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.丨i丨l1lI丨;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.丨丨i;
      TextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.lil1iLiI;
      TextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.丨II1丨Ii;
      TextView tvHongBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalance == null) {
        break missingId;
      }

      id = R.id.l丨i;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.丨丨;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.Il1Il丨lLi;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.IL丨1i;
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      id = R.id.丨iI1Ll1;
      ImageView tvWithdrawYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanBao == null) {
        break missingId;
      }

      id = R.id.丨IlL;
      ImageView tvWithdrawYuanBao1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanBao1 == null) {
        break missingId;
      }

      id = R.id.i丨1iI;
      TextView tvYuanBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBaoBalance == null) {
        break missingId;
      }

      id = R.id.L丨LL;
      TextView tvYuanBaoBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBaoBalance2 == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only needed as the input to the nested binding; its
      // concrete class is not checked here.
      id = R.id.LL丨lIL;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }
      // The nested bind performs its own lookups. It is not inside any catch, so an exception it
      // throws leaves this method unchanged and is not turned into this block's missing-id error.
      VmActionLoadingBinding binding_videoLoading = VmActionLoadingBinding.bind(videoLoading);

      id = R.id.丨1lLlL丨i;
      ConstraintLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.l丨丨Ll丨lI1;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      id = R.id.L丨LL丨i11;
      TextView zaizhuanTv = ViewBindings.findChildViewById(rootView, id);
      if (zaizhuanTv == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root of the wrong class
      // whose children are all present therefore throws ClassCastException here, while a missing
      // child is always reported first.
      return new QzActivityPkBinding((ConstraintLayout) rootView, addTipCoinLl, addTipCoinTv,
          addTipHbLl, addTipHbTv, animaView, animaView2, bottomLeftLl, bottomLl, bottomRightLl,
          canWithdrawLl, doubleRewardRedTv, fuhuoLl, fuhuoRedTv, guideLineV, guideLineV2, holder,
          hongbaoLl, iv1, iv2, iv3, ivHand, ivHand1, ivHand2, ivHand3, ivHand4, ivHongbao,
          ivHongbao1, ivWX, llBottomLeft, llBottomRight, llTopLeft, llTopRight, questionLl,
          remindRedTv, resltLl, resultIv, rewardLl, rootLl1, statusBarHolder, tigerIv, timeDownTv,
          tipsLL, tipsNumTv, tipsUserTv, tishiIv, tishiLL, tixianLl, topLeftLl, topRightLl,
          tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvHongBaoBalance, tvQuestionContent,
          tvQuestionIndex, tvTimeDown, tvWithdrawHongBao, tvWithdrawYuanBao, tvWithdrawYuanBao1,
          tvYuanBaoBalance, tvYuanBaoBalance2, binding_videoLoading, withdraw, wxLl, zaizhuanTv);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, of the form
    // package:type/entry, so the message identifies the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name from the previous line.
    // NullPointerException is thrown even though no null was dereferenced, so callers catching
    // that type will also catch a layout mismatch.
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
