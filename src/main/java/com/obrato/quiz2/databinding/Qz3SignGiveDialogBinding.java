/*
 * Wraps four required child views of one layout in final fields. Either inflate method inflates
 * without attaching, optionally adds the root to parent, and then delegates to bind. bind resolves
 * the views in order and throws on the first one missing.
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

public final class Qz3SignGiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView signDayTv;

  @NonNull
  public final TextView tixianTv;

  /**
   * Stores references only; bind has already made sure each one is non-null.
   */
  private Qz3SignGiveDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView moneyTv, @NonNull TextView signDayTv, @NonNull TextView tixianTv) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.moneyTv = moneyTv;
    this.signDayTv = signDayTv;
    this.tixianTv = tixianTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignGiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignGiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, while false keeps the returned view as
    // the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.l1L1iIL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignGiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The four lookups run in a fixed order. If closeIV is found but moneyTv is not, id still
    // holds moneyTv's id when the block is left, and signDayTv and tixianTv are never looked up.
    missingId: {
      id = R.id.LLLI;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // The check binding's moneyTv uses this same id. Each binding searches only under its own
      // root, so the two lookups never see each other's views.
      id = R.id.ILI丨丨;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.Lll;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.iiLL;
      TextView tixianTv = ViewBindings.findChildViewById(rootView, id);
      if (tixianTv == null) {
        break missingId;
      }

      return new Qz3SignGiveDialogBinding((ConstraintLayout) rootView, closeIV, moneyTv, signDayTv,
          tixianTv);
    }
    // Only a break reaches this line, so id is the first missing view; the resource name is
    // appended to the decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
