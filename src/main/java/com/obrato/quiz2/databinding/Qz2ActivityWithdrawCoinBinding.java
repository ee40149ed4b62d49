/*
 * Holds typed references to the child views of the qz2_activity_withdraw_coin layout, so callers
 * reach them without repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind; a caller that already has the inflated root can call bind directly. bind finds each
 * required child in a fixed order and builds an instance only when every one is present. Otherwise
 * it throws, naming the first id it could not find. The instance keeps no other state: its fields
 * are set once in the constructor and point into that one inflated tree.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz2ActivityWithdrawCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivZfb;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView tvRMBUnit;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Declared as an ImageView, so the layout element with this id must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView vLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references.
   */
  private Qz2ActivityWithdrawCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivCoin, @NonNull ImageView ivZfb, @NonNull RecyclerView rvWithdraw,
      @NonNull StatusBarHolder statusBarHolder, @NonNull TextView title,
      @NonNull FrameLayout titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvBind, @NonNull TextView tvCoin,
      @NonNull TextView tvRMB, @NonNull TextView tvRMBUnit, @NonNull TextView tvRecord,
      @NonNull TextView tvRule, @NonNull TextView tvWithdraw, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.back = back;
    this.ivCoin = ivCoin;
    this.ivZfb = ivZfb;
    this.rvWithdraw = rvWithdraw;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBind = tvBind;
    this.tvCoin = tvCoin;
    this.tvRMB = tvRMB;
    this.tvRMBUnit = tvRMBUnit;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout attributes get no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build the root's layout
    // params, and attaching is done explicitly below, so bind always receives the layout's own
    // root rather than the parent that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.qz2_activity_withdraw_coin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityWithdrawCoinBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the view that was not
    // found. For example, if tvRule is absent, id equals R.id.tvRule when control reaches the
    // throw.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but an unrelated type throws ClassCastException here instead of reaching the
      // null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.rvWithdraw;
      RecyclerView rvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdraw == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvRMBUnit;
      TextView tvRMBUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRMBUnit == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The children were found beneath rootView, not in it, so this cast separately requires the
      // root itself to be a ConstraintLayout.
      return new Qz2ActivityWithdrawCoinBinding((ConstraintLayout) rootView, back, ivCoin, ivZfb,
          rvWithdraw, statusBarHolder, title, titleBar, tv1, tv2, tv3, tvBind, tvCoin, tvRMB,
          tvRMBUnit, tvRecord, tvRule, tvWithdraw, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the error names the layout element instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringCodec.decode followed by the resource name. A required
    // view being absent is reported as a NullPointerException.
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
