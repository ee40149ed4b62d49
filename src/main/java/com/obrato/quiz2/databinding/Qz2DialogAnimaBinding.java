/*
 * Holds typed references to the five children of the qz2_dialog_anima layout, whose root must be a
 * ConstraintLayout. inflate creates the view tree and passes it to bind. bind finds each child in
 * order and, at the first absent one, throws with that resource's name.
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
import com.obrato.quiz2.ui.widget.Qz2HongBaoAnimaView;

import app.crypto.StringCodec;

public final class Qz2DialogAnimaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view type: the layout element with this id must be this class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Qz2HongBaoAnimaView animaView;

  /**
   * An inner ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout groupReward;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogAnimaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Qz2HongBaoAnimaView animaView, @NonNull ConstraintLayout groupReward,
      @NonNull ImageView ivHongBao, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animaView = animaView;
    this.groupReward = groupReward;
    this.ivHongBao = ivHongBao;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching happens only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.qz2_dialog_anima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnimaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.animaView;
      Qz2HongBaoAnimaView animaView = ViewBindings.findChildViewById(rootView, id);
      if (animaView == null) {
        break missingId;
      }

      id = R.id.groupReward;
      ConstraintLayout groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not searched by the lookups, so this cast is what requires it to be a
      // ConstraintLayout.
      return new Qz2DialogAnimaBinding((ConstraintLayout) rootView, animaView, groupReward,
          ivHongBao, tvReward, tvTitle);
    }
    // Reached only by a break; the missing view's resource name follows the StringCodec.decode
    // output in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
