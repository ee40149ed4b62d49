/*
 * Binds a layout rooted at a ConstraintLayout that holds a LinearLayout answer group, a
 * RecyclerView of options, four answer TextViews, an index TextView and several more ImageViews
 * and TextViews. inflate produces the tree, and bind resolves the twelve children in field order,
 * stops at the first missing id and throws a NullPointerException that names it. ivHook, ivPic,
 * tvQuestionComboCorrect, tvQuestionHistoryCorrect and tvQuestionTextLianDui use the same R.id
 * constants as Qz2FragChoiceQuestionBinding, so a change to one of those ids must keep both
 * layouts in step.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2FragPicQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupAnswer;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final ImageView ivPic;

  /**
   * bind sets no adapter or layout manager on it; whatever the XML does not configure is left to
   * the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView tvAnswer4;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestionComboCorrect;

  @NonNull
  public final TextView tvQuestionHistoryCorrect;

  /**
   * An ImageView despite the tv prefix, matching the type bound for the same id in the choice
   * binding.
   */
  @NonNull
  public final ImageView tvQuestionTextLianDui;

  private Qz2FragPicQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupAnswer, @NonNull ImageView ivHook, @NonNull ImageView ivPic,
      @NonNull RecyclerView rvOption, @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2,
      @NonNull TextView tvAnswer3, @NonNull TextView tvAnswer4, @NonNull TextView tvIndex,
      @NonNull TextView tvQuestionComboCorrect, @NonNull TextView tvQuestionHistoryCorrect,
      @NonNull ImageView tvQuestionTextLianDui) {
    this.rootView = rootView;
    this.groupAnswer = groupAnswer;
    this.ivHook = ivHook;
    this.ivPic = ivPic;
    this.rvOption = rvOption;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvIndex = tvIndex;
    this.tvQuestionComboCorrect = tvQuestionComboCorrect;
    this.tvQuestionHistoryCorrect = tvQuestionHistoryCorrect;
    this.tvQuestionTextLianDui = tvQuestionTextLianDui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragPicQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes from the XML are dropped and the caller must
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragPicQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which is what bind
    // needs; attaching is done separately and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.I1111Il, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragPicQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.I1丨II;
      LinearLayout groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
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

      // If groupAnswer, ivHook and ivPic resolve but rvOption does not, id holds rvOption's id at
      // the break and the eight lookups after it never run.
      id = R.id.ilIILLl;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.LL丨11;
      TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.LiI1LL丨;
      TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.II11Il丨i;
      TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.丨i1I1丨丨11;
      TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.lLL;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.L1L丨LIIi;
      TextView tvQuestionComboCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionComboCorrect == null) {
        break missingId;
      }

      id = R.id.l丨丨1;
      TextView tvQuestionHistoryCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHistoryCorrect == null) {
        break missingId;
      }

      id = R.id.LLLi;
      ImageView tvQuestionTextLianDui = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTextLianDui == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new Qz2FragPicQuestionBinding((ConstraintLayout) rootView, groupAnswer, ivHook, ivPic,
          rvOption, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvIndex, tvQuestionComboCorrect,
          tvQuestionHistoryCorrect, tvQuestionTextLianDui);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing view even when ids come from several modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
