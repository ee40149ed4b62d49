/*
 * Binds a layout whose root is a LinearLayout. inflate creates the tree, and bind collects twelve
 * children into public final fields: a ConstraintLayout group, five ImageViews and six TextViews.
 * Lookups run in field order and stop at the first missing id, which is then named in a
 * NullPointerException. The ids used for ivHook, ivPic, tvQuestionComboCorrect,
 * tvQuestionHistoryCorrect and tvQuestionTextLianDui are the same R.id constants that
 * Qz2FragPicQuestionBinding binds, so renaming one of those ids in a layout affects both bindings.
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

public final class Qz2FragChoiceQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the Pic binding's root this one is a LinearLayout, and the cast in
   * bind expects exactly that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupQuestion;

  /**
   * Paired with handB; each is looked up by its own id, and if either is missing, bind stops
   * before the answer TextViews are checked.
   */
  @NonNull
  public final ImageView handA;

  @NonNull
  public final ImageView handB;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final ImageView ivPic;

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
   * Declared ImageView despite the tv prefix, so it holds no text and cannot take setText.
   */
  @NonNull
  public final ImageView tvQuestionTextLianDui;

  private Qz2FragChoiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout groupQuestion, @NonNull ImageView handA, @NonNull ImageView handB,
      @NonNull ImageView ivHook, @NonNull ImageView ivPic, @NonNull TextView tvAnswerA,
      @NonNull TextView tvAnswerB, @NonNull TextView tvQuestionComboCorrect,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionHistoryCorrect,
      @NonNull TextView tvQuestionIndex, @NonNull ImageView tvQuestionTextLianDui) {
    this.rootView = rootView;
    this.groupQuestion = groupQuestion;
    this.handA = handA;
    this.handB = handB;
    this.ivHook = ivHook;
    this.ivPic = ivPic;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, and because no parent reaches the inflater, the root layout
    // params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.iII, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragChoiceQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Order matters for the reported id: if groupQuestion exists but handA does not, the break
      // leaves handA's id in id and the ten later lookups are skipped.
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

      id = R.id.LlLl丨I1l;
      ImageView ivHook = ViewBindings.findChildViewById(rootView, id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.丨I丨Li;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new Qz2FragChoiceQuestionBinding((LinearLayout) rootView, groupQuestion, handA,
          handB, ivHook, ivPic, tvAnswerA, tvAnswerB, tvQuestionComboCorrect, tvQuestionContent,
          tvQuestionHistoryCorrect, tvQuestionIndex, tvQuestionTextLianDui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
