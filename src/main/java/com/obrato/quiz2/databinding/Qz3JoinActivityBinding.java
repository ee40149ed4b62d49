/*
 * Binds an activity layout, R.layout.丨LLI11丨I, into one immutable holder. The holder contains a
 * back image, a join image, a StatusBarHolder, a RecyclerView, four text views, and a nested
 * VmActionLoadingBinding for an included loading layout. inflate produces the root view and hands
 * it to bind. bind looks up each child by id in declaration order and wraps the included view in
 * its own binding. It then either returns the complete holder or throws with the name of the first
 * id it could not find. All fields except the root are public and final, so callers read them
 * directly after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz3JoinActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView joinIv;

  /**
   * A nested binding rather than a plain View. Its children are reached through this object, and
   * its root is the view found under R.id.LilILlLiL.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTv;

  private Qz3JoinActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull StatusBarHolder holder, @NonNull ImageView joinIv,
      @NonNull VmActionLoadingBinding loading, @NonNull TextView moneyTv,
      @NonNull RecyclerView rvApp, @NonNull TextView tipsTv, @NonNull TextView title,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.holder = holder;
    this.joinIv = joinIv;
    this.loading = loading;
    this.moneyTv = moneyTv;
    this.rvApp = rvApp;
    this.tipsTv = tipsTv;
    this.title = title;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3JoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // resolved from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3JoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because an attaching inflate returns the
    // parent; this way bind always receives the inflated root.
    View root = inflater.inflate(R.layout.丨LLI11丨I, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3JoinActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block to the exception below.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id set to the first child
    // that was not found, and the message below names that child.
    missingId: {
      id = R.id.I1;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.l1il;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iLii;
      ImageView joinIv = ViewBindings.findChildViewById(rootView, id);
      if (joinIv == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      // The included layout is first fetched as a plain View so its presence is checked by the
      // same null test as the other children.
      View laoding = ViewBindings.findChildViewById(rootView, id);
      if (laoding == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind has already executed even if a later
      // child such as totalTv turns out to be missing.
      VmActionLoadingBinding loading = VmActionLoadingBinding.bind(laoding);

      id = R.id.ILI丨丨;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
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

      id = R.id.l1L;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.i丨丨丨iiL;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Argument order must match the constructor. The cast requires a ConstraintLayout root, or
      // ClassCastException is thrown.
      return new Qz3JoinActivityBinding((ConstraintLayout) rootView, backIv, holder, joinIv,
          loading, moneyTv, rvApp, tipsTv, title, totalTv);
    }
    // Resolves the failing id to its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
