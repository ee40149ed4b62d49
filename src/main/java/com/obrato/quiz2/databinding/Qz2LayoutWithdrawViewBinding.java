/*
 * Binds a layout with a ConstraintLayout root holding one ImageView and three TextViews. inflate
 * builds the tree from the resource and passes it to bind, which finds each child by id and
 * constructs the binding only once all four are present. Callers reach the views through the
 * public final fields, and a missing child ends binding with a NullPointerException naming the
 * absent resource.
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

public final class Qz2LayoutWithdrawViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvWithdraw;

  private Qz2LayoutWithdrawViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHongBao, @NonNull TextView tvBalance, @NonNull TextView tvPop,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivHongBao = ivHongBao;
    this.tvBalance = tvBalance;
    this.tvPop = tvPop;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutWithdrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutWithdrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attaching is deferred to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qz2_layout_withdraw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutWithdrawViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and the first miss leaves the block, so if iv_hong_bao and tv_pop
    // are both absent, only iv_hong_bao is reported.
    missingId: {
      id = R.id.iv_hong_bao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new Qz2LayoutWithdrawViewBinding((ConstraintLayout) rootView, ivHongBao, tvBalance,
          tvPop, tvWithdraw);
    }
    // getResourceName turns the failed id into its package:type/name form, appended to the
    // StringCodec.decode result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
