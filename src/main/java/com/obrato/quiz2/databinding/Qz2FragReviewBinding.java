/*
 * Holds typed references to the views of one screen layout whose root is a NestedScrollView.
 * Callers either use inflate, which builds the tree from R.layout.Ill丨l丨L and hands its root to
 * bind, or call bind on a tree already built from that layout. bind looks up twelve child views by
 * id and passes them with the root to the private constructor, so an instance exists only when
 * every view was found. All fields are final and set once, and getRoot gives back the scroll view
 * for the caller to place on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2FragReviewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout groupQuestion;

  @NonNull
  public final ImageView handA;

  @NonNull
  public final ImageView handB;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView strokeH;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvQuestionComboCorrect;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionHistoryCorrect;

  @NonNull
  public final TextView tvQuestionIndex;

  /**
   * Typed as ImageView despite the tv prefix, matching the type bind assigns it.
   */
  @NonNull
  public final ImageView tvQuestionTextLianDui;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private Qz2FragReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout groupQuestion, @NonNull ImageView handA,
      @NonNull ImageView handB, @NonNull ImageView ivSettings, @NonNull ImageView strokeH,
      @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB,
      @NonNull TextView tvQuestionComboCorrect, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionHistoryCorrect, @NonNull TextView tvQuestionIndex,
      @NonNull ImageView tvQuestionTextLianDui) {
    this.rootView = rootView;
    this.groupQuestion = groupQuestion;
    this.handA = handA;
    this.handB = handB;
    this.ivSettings = ivSettings;
    this.strokeH = strokeH;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvQuestionComboCorrect = tvQuestionComboCorrect;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionHistoryCorrect = tvQuestionHistoryCorrect;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTextLianDui = tvQuestionTextLianDui;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout attributes get no parent-built layout params and
   * nothing is attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static Qz2FragReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; attaching is always false
    // here and done by hand below.
    View root = inflater.inflate(R.layout.Ill丨l丨L, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the one not found; if
    // handB is absent, groupQuestion and handA succeed, id is R.id.IilI丨i, and the later lookups
    // never run.
    missingId: {
      id = R.id.iliil;
      ConstraintLayout groupQuestion = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestion == null) {
        break missingId;
      }

      id = R.id.i丨iIlI1l丨;
      ImageView handA = ViewBindings.findChildViewById(rootView, id);
      if (handA == null) {
        break missingId;
      }

      id = R.id.IilI丨i;
      ImageView handB = ViewBindings.findChildViewById(rootView, id);
      if (handB == null) {
        break missingId;
      }

      id = R.id.丨1丨;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.Il1;
      ImageView strokeH = ViewBindings.findChildViewById(rootView, id);
      if (strokeH == null) {
        break missingId;
      }

      id = R.id.ILl11LIi;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.丨i丨l1lI丨;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.L1L丨LIIi;
      TextView tvQuestionComboCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionComboCorrect == null) {
        break missingId;
      }

      id = R.id.l丨i;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.l丨丨1;
      TextView tvQuestionHistoryCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHistoryCorrect == null) {
        break missingId;
      }

      id = R.id.丨丨;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.LLLi;
      ImageView tvQuestionTextLianDui = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTextLianDui == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires rootView to be this
      // layout's NestedScrollView root.
      return new Qz2FragReviewBinding((NestedScrollView) rootView, groupQuestion, handA, handB,
          ivSettings, strokeH, tvAnswerA, tvAnswerB, tvQuestionComboCorrect, tvQuestionContent,
          tvQuestionHistoryCorrect, tvQuestionIndex, tvQuestionTextLianDui);
    }
    // Turns the numeric id into its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
