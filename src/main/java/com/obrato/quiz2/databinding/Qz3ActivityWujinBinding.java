/*
 * Inflates a fixed layout resource and wraps its tree in an object with 38 public final fields
 * that reference views inside it, plus a private ConstraintLayout root. Both inflate overloads
 * pass the inflated root to bind. bind finds every child by id in field order, builds one nested
 * Qz2LayoutHbBinding from the view under hb1's id, and calls the private constructor only when
 * nothing was missing. Any absent child makes bind throw a NullPointerException that names the
 * first missing id, so callers never see a partly filled binding. The fields are final, so one
 * instance always points at the same tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2WithdrawViewV2;
import com.obrato.quiz2.ui.widget.Qz3HomeAnimaView;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz3ActivityWujinBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind fills it by casting the view it was
   * given, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addWithdraw;

  @NonNull
  public final RelativeLayout answerALL;

  @NonNull
  public final RelativeLayout answerBLL;

  @NonNull
  public final RelativeLayout answerCLL;

  @NonNull
  public final RelativeLayout answerDLL;

  @NonNull
  public final ConstraintLayout answerLl;

  @NonNull
  public final ConstraintLayout canWithdrawLl;

  /**
   * Unlike the other fields, this holds a binding rather than a view. bind wraps the view found
   * under this id with Qz2LayoutHbBinding.bind, and callers reach its inner views through that
   * object.
   */
  @NonNull
  public final Qz2LayoutHbBinding hb1;

  @NonNull
  public final ConstraintLayout hb2;

  @NonNull
  public final Qz3HomeAnimaView hbAnimaView;

  @NonNull
  public final Qz3HomeAnimaView hbAnimaView2;

  /**
   * There are two StatusBarHolder fields, holder and statusBarHolder. bind finds them under
   * different ids, so they refer to separate views.
   */
  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView ivHB2;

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
  public final ImageView ivHbFrom;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final ImageView middleIv;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final ImageView tigerIv;

  @NonNull
  public final LinearLayout tixianLl;

  /**
   * bind finds this under the same id that Qz3ActivityMatchingBinding uses for its own topLl
   * field.
   */
  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvHongBaoBalanceWithdraw;

  @NonNull
  public final TextView tvQuestionContent;

  /**
   * Declared as an ImageView despite the tv prefix. bind assigns the lookup result to this type,
   * so the view under this id must be an ImageView or binding fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final Qz2WithdrawViewV2 withdrawView;

  /**
   * Called only from bind, after every reference has been found non-null. Ten consecutive
   * parameters, tv1 through tvQuestionContent, are all TextViews. Swapping two of them in the call
   * would still compile and would silently bind the wrong view to a field, so parameter order and
   * the call in bind must change together.
   */
  private Qz3ActivityWujinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWithdraw, @NonNull RelativeLayout answerALL,
      @NonNull RelativeLayout answerBLL, @NonNull RelativeLayout answerCLL,
      @NonNull RelativeLayout answerDLL, @NonNull ConstraintLayout answerLl,
      @NonNull ConstraintLayout canWithdrawLl, @NonNull Qz2LayoutHbBinding hb1,
      @NonNull ConstraintLayout hb2, @NonNull Qz3HomeAnimaView hbAnimaView,
      @NonNull Qz3HomeAnimaView hbAnimaView2, @NonNull StatusBarHolder holder,
      @NonNull ImageView ivHB2, @NonNull ImageView ivHand, @NonNull ImageView ivHand1,
      @NonNull ImageView ivHand2, @NonNull ImageView ivHand3, @NonNull ImageView ivHand4,
      @NonNull ImageView ivHbFrom, @NonNull ImageView ivWithdraw, @NonNull ImageView middleIv,
      @NonNull ImageView resultIv, @NonNull StatusBarHolder statusBarHolder,
      @NonNull ImageView tigerIv, @NonNull LinearLayout tixianLl, @NonNull LinearLayout topLl,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB, @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerD, @NonNull TextView tvHongBaoBalanceWithdraw,
      @NonNull TextView tvQuestionContent, @NonNull ImageView tvWithdrawHongBao,
      @NonNull Qz2WithdrawViewV2 withdrawView) {
    this.rootView = rootView;
    this.addWithdraw = addWithdraw;
    this.answerALL = answerALL;
    this.answerBLL = answerBLL;
    this.answerCLL = answerCLL;
    this.answerDLL = answerDLL;
    this.answerLl = answerLl;
    this.canWithdrawLl = canWithdrawLl;
    this.hb1 = hb1;
    this.hb2 = hb2;
    this.hbAnimaView = hbAnimaView;
    this.hbAnimaView2 = hbAnimaView2;
    this.holder = holder;
    this.ivHB2 = ivHB2;
    this.ivHand = ivHand;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivHand3 = ivHand3;
    this.ivHand4 = ivHand4;
    this.ivHbFrom = ivHbFrom;
    this.ivWithdraw = ivWithdraw;
    this.middleIv = middleIv;
    this.resultIv = resultIv;
    this.statusBarHolder = statusBarHolder;
    this.tigerIv = tigerIv;
    this.tixianLl = tixianLl;
    this.topLl = topLl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvHongBaoBalanceWithdraw = tvHongBaoBalanceWithdraw;
    this.tvQuestionContent = tvQuestionContent;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.withdrawView = withdrawView;
  }

  /**
   * Returns ConstraintLayout rather than View. Java allows this narrower return type when
   * overriding ViewBinding.getRoot, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Use the three-argument overload when the root
   * should take layout parameters from a container or be added to one.
   */
  @NonNull
  public static Qz3ActivityWujinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3ActivityWujinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: false keeps the root detached, and the next step
    // adds it only on request. That step calls parent.addView directly, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.I1liL丨11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3ActivityWujinBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when a null result breaks out of this labeled
    // block, id still holds the id that failed. The code after the block turns that id into the
    // message. Each typed local relies on the generic return of ViewBindings.findChildViewById. A
    // view of the wrong class under an id therefore fails with a ClassCastException at its
    // assignment, not with the missing-id message.
    missingId: {
      id = R.id.丨LIIILIi;
      TextView addWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (addWithdraw == null) {
        break missingId;
      }

      id = R.id.lLiILL丨;
      // The four answer containers are looked up as RelativeLayouts in A, B, C, D order. Their
      // TextViews, tvAnswerA to tvAnswerD, are checked much later, after tv4.
      RelativeLayout answerALL = ViewBindings.findChildViewById(rootView, id);
      if (answerALL == null) {
        break missingId;
      }

      id = R.id.i丨;
      RelativeLayout answerBLL = ViewBindings.findChildViewById(rootView, id);
      if (answerBLL == null) {
        break missingId;
      }

      id = R.id.lI1L1lIIL;
      RelativeLayout answerCLL = ViewBindings.findChildViewById(rootView, id);
      if (answerCLL == null) {
        break missingId;
      }

      id = R.id.Ll;
      RelativeLayout answerDLL = ViewBindings.findChildViewById(rootView, id);
      if (answerDLL == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout answerLl = ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.i丨丨丨l;
      ConstraintLayout canWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawLl == null) {
        break missingId;
      }

      id = R.id.iI;
      // Looked up as a plain View because it is only passed on to Qz2LayoutHbBinding.bind. That
      // call runs before the remaining lookups, so anything it throws leaves this method before
      // any later id is checked.
      View hb1;
      hb1 = ViewBindings.findChildViewById(rootView, id);
      if (hb1 == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the found view, for hb1.
      Qz2LayoutHbBinding binding_hb1 = Qz2LayoutHbBinding.bind(hb1);

      id = R.id.lilL11Ll1;
      ConstraintLayout hb2 = ViewBindings.findChildViewById(rootView, id);
      if (hb2 == null) {
        break missingId;
      }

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

      id = R.id.l1il;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iLli111Ll;
      ImageView ivHB2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHB2 == null) {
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

      id = R.id.i1;
      ImageView ivHbFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivHbFrom == null) {
        break missingId;
      }

      id = R.id.IiI丨l;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.丨IllIil;
      ImageView middleIv = ViewBindings.findChildViewById(rootView, id);
      if (middleIv == null) {
        break missingId;
      }

      id = R.id.lILIli丨ll;
      ImageView resultIv = ViewBindings.findChildViewById(rootView, id);
      if (resultIv == null) {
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

      id = R.id.L丨丨1LL1Ll;
      LinearLayout tixianLl = ViewBindings.findChildViewById(rootView, id);
      if (tixianLl == null) {
        break missingId;
      }

      id = R.id.iI丨1liiIi;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.l1lL1LLl;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.Ll丨1丨IL;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.Li丨1iii丨;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.lLLii丨lii;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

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

      id = R.id.lLlili;
      TextView tvHongBaoBalanceWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalanceWithdraw == null) {
        break missingId;
      }

      id = R.id.l丨i;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.IL丨1i;
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only when it succeeds, so no
      // instance exists for a tree with any of the 38 ids missing.
      id = R.id.llll;
      Qz2WithdrawViewV2 withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the cast root first and
      // binding_hb1 in the hb1 slot. A ClassCastException from the root cast happens here, after
      // all lookups have passed.
      return new Qz3ActivityWujinBinding((ConstraintLayout) rootView, addWithdraw, answerALL,
          answerBLL, answerCLL, answerDLL, answerLl, canWithdrawLl, binding_hb1, hb2, hbAnimaView,
          hbAnimaView2, holder, ivHB2, ivHand, ivHand1, ivHand2, ivHand3, ivHand4, ivHbFrom,
          ivWithdraw, middleIv, resultIv, statusBarHolder, tigerIv, tixianLl, topLl, tv1, tv2, tv3,
          tv4, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvHongBaoBalanceWithdraw,
          tvQuestionContent, tvWithdrawHongBao, withdrawView);
    }
    // getResourceName turns the failing numeric id into its resource name. The thrown message is
    // the result of StringCodec.decode with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
