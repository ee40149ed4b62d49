/*
 * Gives typed access to the views of the layout inflated by inflate, whose root must be a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up ten child views by id in declaration order and uses the root itself for rootLl. It
 * builds the binding only when every lookup succeeds; a missing view ends bind with a
 * NullPointerException naming the first absent id.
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

public final class HbDialogAppBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupBtn;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final ConstraintLayout groupWithdraw;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHB;

  @NonNull
  public final ImageView ivPermission;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootLl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRight;

  /**
   * Called only from bind after all ten lookups succeeded, so no field is ever null.
   */
  private HbDialogAppBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupBtn, @NonNull LinearLayout groupContent,
      @NonNull ConstraintLayout groupWithdraw, @NonNull ImageView ivClose, @NonNull ImageView ivHB,
      @NonNull ImageView ivPermission, @NonNull ConstraintLayout rootLl, @NonNull TextView tvDesc,
      @NonNull TextView tvLeft, @NonNull TextView tvReward, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.groupBtn = groupBtn;
    this.groupContent = groupContent;
    this.groupWithdraw = groupWithdraw;
    this.ivClose = ivClose;
    this.ivHB = ivHB;
    this.ivPermission = ivPermission;
    this.rootLl = rootLl;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvReward = tvReward;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbDialogAppBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbDialogAppBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; the parent is only used to build
    // layout params.
    View root = inflater.inflate(R.layout.l丨, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since no check guards this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbDialogAppBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.l11;
      LinearLayout groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.LilLiL1;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.l1L1iIL;
      ConstraintLayout groupWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdraw == null) {
        break missingId;
      }

      id = R.id.l丨丨L11LLi;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lLIlIlLI;
      ImageView ivHB = ViewBindings.findChildViewById(rootView, id);
      if (ivHB == null) {
        break missingId;
      }

      id = R.id.丨LI丨LIIi1;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root is cast directly, so a root of another
      // type throws ClassCastException before the last four lookups run.
      ConstraintLayout rootLl = (ConstraintLayout) rootView;

      id = R.id.L1iL;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.iiLLL;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.IiiiLiLL1;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.l丨1l;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView and rootLl receive the same view, so both fields point to one object.
      return new HbDialogAppBackBinding((ConstraintLayout) rootView, groupBtn, groupContent,
          groupWithdraw, ivClose, ivHB, ivPermission, rootLl, tvDesc, tvLeft, tvReward, tvRight);
    }
    // The numeric id is turned into its full resource name to build the message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringCodec.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
