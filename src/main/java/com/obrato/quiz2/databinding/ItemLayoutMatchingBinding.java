/*
 * Holds typed references to the views of the R.layout.item_layout_matching layout. Either inflate
 * overload creates the view tree and hands it to bind, which looks up each required child by id
 * and builds the binding, or throws if one is absent. The root is kept private and exposed through
 * getRoot, while headIv and meIv are public final fields set once by the private constructor.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class ItemLayoutMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView headIv;
  
  @NonNull
  public final ImageView meIv;
  
  private ItemLayoutMatchingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headIv,
      @NonNull ImageView meIv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.meIv = meIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout root take layout parameters from it, while false makes
    // inflate return the layout's own root rather than the parent, which bind needs; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.item_layout_matching, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMatchingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iil丨L1;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iLiill;
      ImageView meIv = ViewBindings.findChildViewById(rootView, id);
      if (meIv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemLayoutMatchingBinding((ConstraintLayout) rootView, headIv, meIv);
    }
    // id still holds the id of the child that was not found, so the exception names that one;
    // getResourceName gives its full resource name, which is appended to the string
    // StringCodec.decode returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
