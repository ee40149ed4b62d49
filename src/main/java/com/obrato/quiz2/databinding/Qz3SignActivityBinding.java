/*
 * Binds the views of one inflated layout to typed final fields so callers can reach them without
 * repeated lookups. Callers either use one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up every required child in a fixed
 * order and wraps the included loading layout in its own binding object. It then hands all results
 * to the private constructor, and the first missing view aborts with an exception that names its
 * resource. Once built, the object holds only final references and never looks views up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2HongBaoAnimaView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz3SignActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout firstLl1;

  @NonNull
  public final Qz2HongBaoAnimaView hbAnimaView;

  /**
   * Typed as the project's StatusBarHolder widget, so the view with this id must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView hongbaoIv;

  @NonNull
  public final TextView isSignDayTv;

  @NonNull
  public final ImageView leftIv1;

  @NonNull
  public final ImageView leftIv2;

  @NonNull
  public final ImageView leftIv3;

  @NonNull
  public final ImageView leftIv4;

  /**
   * Unlike the other fields this holds a nested binding object, not a View, so the included
   * layout's views are reached through loading's own fields.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final LinearLayout moneyLl4;

  @NonNull
  public final TextView moneyTv1;

  @NonNull
  public final TextView moneyTv2;

  @NonNull
  public final TextView moneyTv3;

  @NonNull
  public final TextView moneyTv4;

  @NonNull
  public final ImageView right1;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final ImageView right3;

  @NonNull
  public final ImageView right4;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final LinearLayout signBtn;

  @NonNull
  public final TextView signMoneyTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView signTv1;

  @NonNull
  public final TextView signTv2;

  @NonNull
  public final TextView signTv3;

  @NonNull
  public final TextView signTv4;

  @NonNull
  public final ImageView stateIv1;

  @NonNull
  public final ImageView stateIv2;

  @NonNull
  public final ImageView stateIv3;

  @NonNull
  public final ImageView stateIv4;

  @NonNull
  public final ImageView tagView;

  /**
   * Declared as an ImageView, so whatever view carries this id in the layout must be an ImageView
   * for bind to succeed.
   */
  @NonNull
  public final ImageView titleTV;

  @NonNull
  public final TextView topTipTv;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * performs no checks of its own, relying on bind having already rejected every null lookup.
   */
  private Qz3SignActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout firstLl1, @NonNull Qz2HongBaoAnimaView hbAnimaView,
      @NonNull StatusBarHolder holder, @NonNull ImageView hongbaoIv, @NonNull TextView isSignDayTv,
      @NonNull ImageView leftIv1, @NonNull ImageView leftIv2, @NonNull ImageView leftIv3,
      @NonNull ImageView leftIv4, @NonNull VmActionLoadingBinding loading,
      @NonNull LinearLayout moneyLl4, @NonNull TextView moneyTv1, @NonNull TextView moneyTv2,
      @NonNull TextView moneyTv3, @NonNull TextView moneyTv4, @NonNull ImageView right1,
      @NonNull ImageView right2, @NonNull ImageView right3, @NonNull ImageView right4,
      @NonNull RecyclerView rvApp, @NonNull LinearLayout signBtn, @NonNull TextView signMoneyTv,
      @NonNull TextView signTv, @NonNull TextView signTv1, @NonNull TextView signTv2,
      @NonNull TextView signTv3, @NonNull TextView signTv4, @NonNull ImageView stateIv1,
      @NonNull ImageView stateIv2, @NonNull ImageView stateIv3, @NonNull ImageView stateIv4,
      @NonNull ImageView tagView, @NonNull ImageView titleTV, @NonNull TextView topTipTv) {
    this.rootView = rootView;
    this.back = back;
    this.firstLl1 = firstLl1;
    this.hbAnimaView = hbAnimaView;
    this.holder = holder;
    this.hongbaoIv = hongbaoIv;
    this.isSignDayTv = isSignDayTv;
    this.leftIv1 = leftIv1;
    this.leftIv2 = leftIv2;
    this.leftIv3 = leftIv3;
    this.leftIv4 = leftIv4;
    this.loading = loading;
    this.moneyLl4 = moneyLl4;
    this.moneyTv1 = moneyTv1;
    this.moneyTv2 = moneyTv2;
    this.moneyTv3 = moneyTv3;
    this.moneyTv4 = moneyTv4;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.rvApp = rvApp;
    this.signBtn = signBtn;
    this.signMoneyTv = signMoneyTv;
    this.signTv = signTv;
    this.signTv1 = signTv1;
    this.signTv2 = signTv2;
    this.signTv3 = signTv3;
    this.signTv4 = signTv4;
    this.stateIv1 = stateIv1;
    this.stateIv2 = stateIv2;
    this.stateIv3 = stateIv3;
    this.stateIv4 = stateIv4;
    this.tagView = tagView;
    this.titleTV = titleTV;
    this.topTipTv = topTipTv;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was passed to bind; this is the view to
   * hand to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With no parent the inflater cannot generate layout
   * params, so any layout_ attributes on the root element are not turned into params.
   */
  @NonNull
  public static Qz3SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view is the layout's own root rather than parent. Attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.lLll1I, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout, including one inflated elsewhere. rootView must
   * be a ConstraintLayout or the cast at construction throws ClassCastException, and every
   * looked-up child must exist with the declared type.
   */
  @NonNull
  public static Qz3SignActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming exactly the view that was
    // not found. For example, if back and firstLl1 are found but hbAnimaView is not, the block is
    // left at that third check with id still holding the id assigned just before it, and no later
    // lookup runs.
    missingId: {
      id = R.id.I11I1LLLl;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type, so a view of another class with this id fails
      // with ClassCastException instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.L丨i丨丨1iIL;
      LinearLayout firstLl1 = ViewBindings.findChildViewById(rootView, id);
      if (firstLl1 == null) {
        break missingId;
      }

      id = R.id.I丨l;
      Qz2HongBaoAnimaView hbAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView == null) {
        break missingId;
      }

      id = R.id.l1il;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.lILLI1;
      ImageView hongbaoIv = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoIv == null) {
        break missingId;
      }

      id = R.id.LI11丨;
      TextView isSignDayTv = ViewBindings.findChildViewById(rootView, id);
      if (isSignDayTv == null) {
        break missingId;
      }

      id = R.id.iLi1LI;
      ImageView leftIv1 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv1 == null) {
        break missingId;
      }

      id = R.id.丨丨丨IIi;
      ImageView leftIv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv2 == null) {
        break missingId;
      }

      id = R.id.LiLI1I;
      ImageView leftIv3 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv3 == null) {
        break missingId;
      }

      id = R.id.丨ILiLLIli;
      ImageView leftIv4 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv4 == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      // The loading view is only checked for presence here; its inner views are resolved by
      // VmActionLoadingBinding.bind on the next line.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even when a later view
      // turns out to be missing and the method throws.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.IlL;
      LinearLayout moneyLl4 = ViewBindings.findChildViewById(rootView, id);
      if (moneyLl4 == null) {
        break missingId;
      }

      id = R.id.l丨1丨II;
      TextView moneyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv1 == null) {
        break missingId;
      }

      id = R.id.Ll丨li;
      TextView moneyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv2 == null) {
        break missingId;
      }

      id = R.id.I1i;
      TextView moneyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv3 == null) {
        break missingId;
      }

      id = R.id.iI1;
      TextView moneyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv4 == null) {
        break missingId;
      }

      id = R.id.丨IL;
      ImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.ILiI丨i;
      ImageView right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.iiIi;
      ImageView right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.ilI;
      ImageView right4 = ViewBindings.findChildViewById(rootView, id);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.LII丨1;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.丨iI丨l丨1ll;
      LinearLayout signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.lLLl;
      TextView signMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (signMoneyTv == null) {
        break missingId;
      }

      id = R.id.IlL1I;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.LLLII;
      TextView signTv1 = ViewBindings.findChildViewById(rootView, id);
      if (signTv1 == null) {
        break missingId;
      }

      id = R.id.Iiii丨;
      TextView signTv2 = ViewBindings.findChildViewById(rootView, id);
      if (signTv2 == null) {
        break missingId;
      }

      id = R.id.III1111l;
      TextView signTv3 = ViewBindings.findChildViewById(rootView, id);
      if (signTv3 == null) {
        break missingId;
      }

      id = R.id.I丨lI;
      TextView signTv4 = ViewBindings.findChildViewById(rootView, id);
      if (signTv4 == null) {
        break missingId;
      }

      id = R.id.ILlL;
      ImageView stateIv1 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv1 == null) {
        break missingId;
      }

      id = R.id.iL;
      ImageView stateIv2 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv2 == null) {
        break missingId;
      }

      id = R.id.丨11L丨Li;
      ImageView stateIv3 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv3 == null) {
        break missingId;
      }

      id = R.id.L丨Ili丨li;
      ImageView stateIv4 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv4 == null) {
        break missingId;
      }

      id = R.id.丨L;
      ImageView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.L丨L1;
      ImageView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.lLLi1I1l;
      TextView topTipTv = ViewBindings.findChildViewById(rootView, id);
      if (topTipTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor
      // parameters exactly, because many neighbours share a type and a swap would still compile.
      return new Qz3SignActivityBinding((ConstraintLayout) rootView, back, firstLl1, hbAnimaView,
          holder, hongbaoIv, isSignDayTv, leftIv1, leftIv2, leftIv3, leftIv4, binding_loading,
          moneyLl4, moneyTv1, moneyTv2, moneyTv3, moneyTv4, right1, right2, right3, right4, rvApp,
          signBtn, signMoneyTv, signTv, signTv1, signTv2, signTv3, signTv4, stateIv1, stateIv2,
          stateIv3, stateIv4, tagView, titleTV, topTipTv);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    // getResourceName turns it into a package:type/name string and throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name. Throwing instead of returning
    // null keeps the NonNull contract of bind.
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
