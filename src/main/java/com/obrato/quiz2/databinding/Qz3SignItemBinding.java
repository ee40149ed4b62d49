/*
 * Binds four required children of one layout to final fields. The three-argument inflate lets a
 * caller pass a parent for layout params without attaching, which is what a RecyclerView adapter
 * needs when creating item views. bind throws on the first child missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz3SignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView qianIv;

  @NonNull
  public final TextView tvMoney;

  private Qz3SignItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView indexTv,
      @NonNull LinearLayout ll, @NonNull ImageView qianIv, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.indexTv = indexTv;
    this.ll = ll;
    this.qianIv = qianIv;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is inflated against parent but left detached. This leaves
    // attaching to the caller, such as a RecyclerView, which attaches item views itself.
    View root = inflater.inflate(R.layout.I丨lii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups run in the order indexTv, ll, qianIv, tvMoney. If indexTv and ll are found but
    // qianIv is not, id holds qianIv's id after the break and tvMoney is never looked up.
    missingId: {
      id = R.id.l丨Li;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.i丨LIi;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.丨I1L;
      ImageView qianIv = ViewBindings.findChildViewById(rootView, id);
      if (qianIv == null) {
        break missingId;
      }

      id = R.id.i丨I1;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All four children were found. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new Qz3SignItemBinding((ConstraintLayout) rootView, indexTv, ll, qianIv, tvMoney);
    }
    // The message names the first missing view by resource name. Resources.NotFoundException is
    // thrown instead if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
