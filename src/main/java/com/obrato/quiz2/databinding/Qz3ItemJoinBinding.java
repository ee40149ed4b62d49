/*
 * Gives typed access to the ConstraintLayout root of one list-item layout and to its seven child
 * views, so callers do not repeat view lookups. Both inflate overloads inflate R.layout.lIl丨l丨il
 * and pass the new view to bind. bind can also be called directly on a view that is already
 * inflated. It resolves each child by id in a fixed order and builds the holder only when every
 * lookup succeeds, so a half-filled object is never returned.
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

public final class Qz3ItemJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as an ImageView, so callers must give it a drawable; it has no text to set.
   */
  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final ImageView wxTagIv;

  /**
   * Only bind calls this, and only after all seven lookups succeed, so every field stays non-null
   * for the life of the object.
   */
  private Qz3ItemJoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIv,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvLabel,
      @NonNull TextView tvNum, @NonNull ImageView tvStatus, @NonNull ImageView wxTagIv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.wxTagIv = wxTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3ItemJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the XML root's layout params
    // are not resolved against any container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3ItemJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. LayoutInflater returns the parent when it attaches, so
    // attaching by hand below ensures bind receives the layout's own root.
    View root = inflater.inflate(R.layout.lIl丨l丨il, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3ItemJoinBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block to the exception below.
    int id;
    // id is declared outside the block and set before each lookup, so after a break it still holds
    // the id that failed. For example, if tvDetail is absent, id equals R.id.LlIiiL丨 when control
    // reaches the throw.
    missingId: {
      id = R.id.l1丨丨丨;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.L1iL;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.LlIiiL丨;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.liLLI1LI;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.i丨丨L丨11I;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.Ill;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.丨1LI丨I1;
      ImageView wxTagIv = ViewBindings.findChildViewById(rootView, id);
      if (wxTagIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new Qz3ItemJoinBinding((ConstraintLayout) rootView, imgIv, tvDesc, tvDetail, tvLabel,
          tvNum, tvStatus, wxTagIv);
    }
    // Turns the failing numeric id into its resource name, which is appended to the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
