/*
 * Holds typed references to the views of the qz2_activity_withdraw_hb layout, including a nested
 * binding for an included loading section. inflate builds the tree and passes its root to bind.
 * bind looks up each required child in a fixed order and returns an instance only if all of them
 * are found; at the first absent id it throws. Fields never change after construction and refer to
 * views inside the single inflated tree.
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
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz2ActivityWithdrawHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a binding object rather than a View: bind builds it from the view carrying R.id.loading,
   * and the views inside that section are reached through it.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView myHongbaoTv;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvHB;

  /**
   * Typed as ImageView despite its prefix, so TextView methods are not available on it and the
   * layout element must be an ImageView.
   */
  @NonNull
  public final ImageView tvRecord;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private Qz2ActivityWithdrawHbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull VmActionLoadingBinding loading, @NonNull TextView myHongbaoTv,
      @NonNull RecyclerView rvWithdraw, @NonNull StatusBarHolder statusBarHolder,
      @NonNull TextView tipsTv, @NonNull TextView title, @NonNull FrameLayout titleBar,
      @NonNull TextView tv1, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvHB, @NonNull ImageView tvRecord, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.myHongbaoTv = myHongbaoTv;
    this.rvWithdraw = rvWithdraw;
    this.statusBarHolder = statusBarHolder;
    this.tipsTv = tipsTv;
    this.title = title;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvHB = tvHB;
    this.tvRecord = tvRecord;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityWithdrawHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityWithdrawHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that bind gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.qz2_activity_withdraw_hb, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityWithdrawHbBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view; the
    // throw after the block uses it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because only its subtree is needed. The included section is then
      // wrapped by VmActionLoadingBinding.bind, which runs only after the null check and so never
      // receives null.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ids are checked. Any exception it throws
      // propagates out of this method before tipsTv and the later views are looked up.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.myHongbaoTv;
      TextView myHongbaoTv = ViewBindings.findChildViewById(rootView, id);
      if (myHongbaoTv == null) {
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

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvHB;
      TextView tvHB = ViewBindings.findChildViewById(rootView, id);
      if (tvHB == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      ImageView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The lookups searched beneath rootView, so this cast is the only check that the root itself
      // is a ConstraintLayout; a different root type throws ClassCastException.
      return new Qz2ActivityWithdrawHbBinding((ConstraintLayout) rootView, back, binding_loading,
          myHongbaoTv, rvWithdraw, statusBarHolder, tipsTv, title, titleBar, tv1, tvDesc, tvDesc2,
          tvHB, tvRecord, tvWithdraw);
    }
    // Converts the failing numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The StringCodec.decode output is placed before the resource name. An absent required view is
    // reported as a NullPointerException.
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
