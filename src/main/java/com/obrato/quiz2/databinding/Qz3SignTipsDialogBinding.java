/*
 * Binds the views of the qz3_sign_tips_dialog layout to typed fields so callers reach its five
 * text views and one image view without repeated lookups. Both inflate methods end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks each child up by id
 * in a fixed order and throws on the first one that is absent. A binding is therefore only ever
 * returned with every field filled.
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

public final class Qz3SignTipsDialogBinding implements ViewBinding {
  /**
   * The root of the layout, handed back by getRoot. bind fills it by casting the view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigTv;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView signDayTv;

  @NonNull
  public final TextView smallTv;

  private Qz3SignTipsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bigTv,
      @NonNull ImageView closeIV, @NonNull TextView moneyTv, @NonNull TextView okTv,
      @NonNull TextView signDayTv, @NonNull TextView smallTv) {
    this.rootView = rootView;
    this.bigTv = bigTv;
    this.closeIV = closeIV;
    this.moneyTv = moneyTv;
    this.okTv = okTv;
    this.signDayTv = signDayTv;
    this.smallTv = smallTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout params, but it does
    // not add the view here. Adding the view separately below lets both cases share the single
    // call into bind.
    View root = inflater.inflate(R.layout.qz3_sign_tips_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignTipsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reporting below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the first child that
      // was not found. For example, if bigTv is present and closeIV is absent, id ends as
      // R.id.closeIV and the error names that entry.
      id = R.id.bigTv;
      TextView bigTv = ViewBindings.findChildViewById(rootView, id);
      if (bigTv == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.signDayTv;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.smallTv;
      TextView smallTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException.
      return new Qz3SignTipsDialogBinding((ConstraintLayout) rootView, bigTv, closeIV, moneyTv,
          okTv, signDayTv, smallTv);
    }
    // getResourceName turns the numeric id into its full resource name. The exception message ends
    // with that name, so a crash points at the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
