/*
 * Binds a layout whose ConstraintLayout root holds fifteen named children, including two
 * StrokeTextViews and a Guideline. inflate builds the tree from the resource and passes it to
 * bind, which searches for every child by id in a fixed order. The binding is constructed only
 * once all fifteen are found, so callers can use any public field without a null check, while
 * getRoot() returns the container itself. A missing child ends binding with a NullPointerException
 * that names the absent resource.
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
import com.obrato.quiz2.ui.widget.StrokeTextView;

import app.crypto.StringCodec;

public final class Qz2LayoutWithdrawV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTipCoinLl;

  /**
   * The generic lookup in bind casts to StrokeTextView, so the view under this id must be that
   * widget or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView addTipCoinTv;

  @NonNull
  public final LinearLayout addTipHbLl;

  @NonNull
  public final StrokeTextView addTipHbTv;

  @NonNull
  public final ImageView backIv;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, yet bind requires it like any
   * visible child, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideLineV;

  @NonNull
  public final LinearLayout hongbaoLl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final TextView tvHongBaoBalance;

  /**
   * Typed ImageView rather than TextView, as is tvWithdrawYuanBao; bind looks both up as
   * ImageView, and callers can only use ImageView methods on them.
   */
  @NonNull
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final ImageView tvWithdrawYuanBao;

  @NonNull
  public final TextView tvYuanBaoBalance;

  @NonNull
  public final LinearLayout wxLl;

  @NonNull
  public final TextView zaizhuanTv;

  /**
   * Private, so instances come only from bind, which passes a view it has already found for every
   * argument.
   */
  private Qz2LayoutWithdrawV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTipCoinLl, @NonNull StrokeTextView addTipCoinTv,
      @NonNull LinearLayout addTipHbLl, @NonNull StrokeTextView addTipHbTv,
      @NonNull ImageView backIv, @NonNull Guideline guideLineV, @NonNull LinearLayout hongbaoLl,
      @NonNull ImageView iv1, @NonNull ImageView ivHongbao, @NonNull TextView tvHongBaoBalance,
      @NonNull ImageView tvWithdrawHongBao, @NonNull ImageView tvWithdrawYuanBao,
      @NonNull TextView tvYuanBaoBalance, @NonNull LinearLayout wxLl,
      @NonNull TextView zaizhuanTv) {
    this.rootView = rootView;
    this.addTipCoinLl = addTipCoinLl;
    this.addTipCoinTv = addTipCoinTv;
    this.addTipHbLl = addTipHbLl;
    this.addTipHbTv = addTipHbTv;
    this.backIv = backIv;
    this.guideLineV = guideLineV;
    this.hongbaoLl = hongbaoLl;
    this.iv1 = iv1;
    this.ivHongbao = ivHongbao;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.tvWithdrawYuanBao = tvWithdrawYuanBao;
    this.tvYuanBaoBalance = tvYuanBaoBalance;
    this.wxLl = wxLl;
    this.zaizhuanTv = zaizhuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutWithdrawV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutWithdrawV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies matching layout params while attachToRoot stays false; the explicit
    // addView then attaches the root once, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qz2_layout_withdraw_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutWithdrawV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so on a miss id still holds the failed lookup; the first
    // absent id in this order, starting with add_tip_coin_ll, is the one reported.
    missingId: {
      id = R.id.add_tip_coin_ll;
      LinearLayout addTipCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (addTipCoinLl == null) {
        break missingId;
      }

      id = R.id.add_tip_coin_tv;
      StrokeTextView addTipCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipCoinTv == null) {
        break missingId;
      }

      id = R.id.add_tip_hb_ll;
      LinearLayout addTipHbLl = ViewBindings.findChildViewById(rootView, id);
      if (addTipHbLl == null) {
        break missingId;
      }

      id = R.id.add_tip_hb_tv;
      StrokeTextView addTipHbTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipHbTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.guide_line_v;
      // The assignment to Guideline inserts a cast, so another view type under guide_line_v throws
      // ClassCastException instead of leaving the block.
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
        break missingId;
      }

      id = R.id.hongbao_ll;
      LinearLayout hongbaoLl = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoLl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_hongbao;
      ImageView ivHongbao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.tv_hong_bao_balance;
      TextView tvHongBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hong_bao;
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_yuan_bao;
      ImageView tvWithdrawYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanBao == null) {
        break missingId;
      }

      id = R.id.tv_yuan_bao_balance;
      TextView tvYuanBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBaoBalance == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      id = R.id.zaizhuan_tv;
      TextView zaizhuanTv = ViewBindings.findChildViewById(rootView, id);
      if (zaizhuanTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new Qz2LayoutWithdrawV2Binding((ConstraintLayout) rootView, addTipCoinLl, addTipCoinTv,
          addTipHbLl, addTipHbTv, backIv, guideLineV, hongbaoLl, iv1, ivHongbao, tvHongBaoBalance,
          tvWithdrawHongBao, tvWithdrawYuanBao, tvYuanBaoBalance, wxLl, zaizhuanTv);
    }
    // getResourceName converts the failed id into its package:type/name form, which is appended to
    // the text returned by StringCodec.decode to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
