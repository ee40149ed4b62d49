/*
 * Holds typed references to seven views of one dialog layout plus its ConstraintLayout root. The
 * inflate overloads build the tree and pass it to bind. bind checks the ids one at a time in field
 * order and stops at the first absent view, reporting its resource name in a NullPointerException.
 * Only a complete set reaches the private constructor, so every public field is non-null once a
 * binding exists.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class DialogExitQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView cancelTv;

  @NonNull
  public final ImageView confirmTv;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final ImageView topTv;

  @NonNull
  public final TextView tvTitle;

  private DialogExitQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView cancelTv, @NonNull ImageView confirmTv,
      @NonNull ConstraintLayout content, @NonNull TextView downTv, @NonNull ImageView topTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.content = content;
    this.downTv = downTv;
    this.topTv = topTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, when given, only shapes the root's layout
    // parameters. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.lILLI1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // DialogErrorAnswerBinding, DialogUnlockBinding and DialogWelfareRewardBinding look up this
      // same id for their adContainer, so only the layout decides which view it finds.
      id = R.id.l丨;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.I1ll1i;
      // The result is cast to the local's type on assignment, so a view under this id that is not
      // an ImageView throws a ClassCastException. DialogErrorAnswerBinding reads the same id as a
      // TextView, so each layout decides the class.
      ImageView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.llIiil1L1;
      ImageView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.ii丨;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ilII1I;
      TextView downTv = ViewBindings.findChildViewById(rootView, id);
      if (downTv == null) {
        break missingId;
      }

      id = R.id.I1i1L1i丨;
      ImageView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.丨liLlilIL;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a root of another class
      // fails with a ClassCastException, not the missing-view message.
      return new DialogExitQuestionBinding((ConstraintLayout) rootView, adContainer, cancelTv,
          confirmTv, content, downTv, topTv, tvTitle);
    }
    // id holds the last value assigned before the break. For example, a missing downTv leaves id
    // set at the downTv step, so that name is reported and topTv and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
