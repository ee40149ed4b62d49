/*
 * Binds the R.layout.i1LII layout, whose LinearLayout root must contain an ImageView, a
 * RecyclerView, two TextViews and a FrameLayout. inflate creates the tree without attaching it,
 * optionally adds it to parent, and passes it to bind. bind resolves each child in field order and
 * builds the binding, or throws naming the first id that was not found. bind sets no adapter or
 * layout manager on rv; it only hands the RecyclerView out as found.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ActWithdrawRecordBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView back;
  
  @NonNull
  public final RecyclerView rv;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final FrameLayout titleBar;
  
  @NonNull
  public final TextView totalTv;
  
  private Qz2ActWithdrawRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rv, @NonNull TextView title, @NonNull FrameLayout titleBar,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.back = back;
    this.rv = rv;
    this.title = title;
    this.titleBar = titleBar;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so that it returns the layout root and not
    // parent; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.i1LII, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActWithdrawRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order back, rv, title, titleBar, totalTv. If both R.id.il丨LII and
    // R.id.i丨丨丨iiL were missing, the exception would name R.id.il丨LII.
    missingId: {
      id = R.id.I11I1LLLl;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.il丨LII;
      // The view with this id must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException rather than breaking out.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.l1L;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lLLL1;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.i丨丨丨iiL;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed. title and totalTv are both
      // TextViews, so swapping them here would compile yet bind each under the other's name.
      return new Qz2ActWithdrawRecordBinding((LinearLayout) rootView, back, rv, title, titleBar,
          totalTv);
    }
    // id names the first child not found; its resource name is appended to the decoded string to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
