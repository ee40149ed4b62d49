/*
 * Binds the card layout of one list item and exposes its two LinearLayouts and four TextViews as
 * final fields. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * in a fixed order, then either builds the binding or throws a NullPointerException naming the
 * first id it could not find. Nothing here sets text, visibility or listeners; callers do that
 * through the fields.
 */
package com.obrato.quiz2.databinding;

import app.crypto.StringCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class ItemShakeGuessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShowAnswer;

  @NonNull
  public final LinearLayout type;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemShakeGuessBinding(@NonNull CardView rootView, @NonNull LinearLayout groupContent,
      @NonNull TextView tvAnswer, @NonNull TextView tvContent, @NonNull TextView tvShowAnswer,
      @NonNull LinearLayout type, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.tvAnswer = tvAnswer;
    this.tvContent = tvContent;
    this.tvShowAnswer = tvShowAnswer;
    this.type = type;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShakeGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShakeGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so the card is built without
    // parent layout params and is not attached here.
    View root = inflater.inflate(R.layout.item_shake_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShakeGuessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.group_content;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      // If group_content is present but tv_answer is not, id holds R.id.tv_answer when the break
      // fires. The message then ends with that id's resource name, in the form
      // package:id/tv_answer, and the later lookups are never attempted.
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_show_answer;
      TextView tvShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnswer == null) {
        break missingId;
      }

      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is cast to CardView, so a tree whose root is another view type throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new ItemShakeGuessBinding((CardView) rootView, groupContent, tvAnswer, tvContent,
          tvShowAnswer, type, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
