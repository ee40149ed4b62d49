/*
 * Gives typed references to the views of the layout inflated by inflate, so callers reach them
 * without repeated lookups. The inflate overloads inflate that layout and pass its root to bind,
 * or a caller can call bind directly on a root it already has. bind looks up fifteen child views
 * by id in a fixed order and wraps the included loading view in its own binding. It then passes
 * everything to the private constructor. The first id it cannot find ends bind with a
 * NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class DialogWithdrawCoinBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout only after every child lookup
   * has succeeded, so a root of another type fails at that point with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final RelativeLayout infoLL;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView levelTv;

  /**
   * Holds the binding that VmActionLoadingBinding.bind builds from the view found under the
   * loading id, not the raw included view.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  /**
   * Found as a separate child under its own id, so here it is a view inside the root and not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootLl;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView tixianIV;

  @NonNull
  public final LinearLayout tixianLl;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView txtTv;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each public field is non-null
   * and stays fixed for the life of the binding.
   */
  private DialogWithdrawCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headIV,
      @NonNull RelativeLayout infoLL, @NonNull ImageView ivClose, @NonNull TextView levelTv,
      @NonNull VmActionLoadingBinding loading, @NonNull ConstraintLayout rootLl,
      @NonNull RecyclerView rvApp, @NonNull TextView tipsTv, @NonNull ImageView tixianIV,
      @NonNull LinearLayout tixianLl, @NonNull TextView tixianTv, @NonNull LinearLayout topLl,
      @NonNull TextView tvCoin, @NonNull TextView tvRMB, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.headIV = headIV;
    this.infoLL = infoLL;
    this.ivClose = ivClose;
    this.levelTv = levelTv;
    this.loading = loading;
    this.rootLl = rootLl;
    this.rvApp = rvApp;
    this.tipsTv = tipsTv;
    this.tixianIV = tixianIV;
    this.tixianLl = tixianLl;
    this.tixianTv = tixianTv;
    this.topLl = topLl;
    this.tvCoin = tvCoin;
    this.tvRMB = tvRMB;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout root; with attach true it would return parent instead.
    View root = inflater.inflate(R.layout.丨iL, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the one that failed. The block can only end through a break, because its last statement
    // returns.
    missingId: {
      id = R.id.lI丨iL丨Ii1;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.丨1iIlLll丨;
      RelativeLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.l丨丨L11LLi;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.Ill丨1I;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      // The include is found as a plain View first, and only then bound, because its binding needs
      // the included root.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only once the include was found, so bind never receives null here.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.LIiiLlLl;
      ConstraintLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.LII丨1;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.il丨LL;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.l1ii;
      ImageView tixianIV = ViewBindings.findChildViewById(rootView, id);
      if (tixianIV == null) {
        break missingId;
      }

      id = R.id.L丨丨1LL1Ll;
      LinearLayout tixianLl = ViewBindings.findChildViewById(rootView, id);
      if (tixianLl == null) {
        break missingId;
      }

      id = R.id.iiLL;
      TextView tixianTv = ViewBindings.findChildViewById(rootView, id);
      if (tixianTv == null) {
        break missingId;
      }

      id = R.id.iI丨1liiIi;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.i丨II1II;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.IilI;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.I丨1Lii;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      // The root cast happens after all fifteen lookups, so a missing view is reported ahead of a
      // wrong root type.
      return new DialogWithdrawCoinBinding((ConstraintLayout) rootView, headIV, infoLL, ivClose,
          levelTv, binding_loading, rootLl, rvApp, tipsTv, tixianIV, tixianLl, tixianTv, topLl,
          tvCoin, tvRMB, txtTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // these resources do not know would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the resource name, so the exception text ends with the name
    // of the id that was not found.
    throw new NullPointerException(StringCodec.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
