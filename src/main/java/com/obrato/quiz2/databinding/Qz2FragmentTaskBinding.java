/*
 * Binds the views of a layout rooted in a ConstraintLayout with a nested task group, a top image,
 * a RecyclerView, a calendar label, a status bar holder and a withdraw view. inflate turns the
 * layout into views and passes the root to bind. bind looks up each of the six children in order
 * and builds the immutable instance only when all of them are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2WithdrawView;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz2FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout groupTask;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final Qz2WithdrawView withdrawView;

  private Qz2FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupTask, @NonNull ImageView ivTop, @NonNull RecyclerView rvTask,
      @NonNull StatusBarHolder statusBarHolder, @NonNull TextView tvCalendar,
      @NonNull Qz2WithdrawView withdrawView) {
    this.rootView = rootView;
    this.groupTask = groupTask;
    this.ivTop = ivTop;
    this.rvTask = rvTask;
    this.statusBarHolder = statusBarHolder;
    this.tvCalendar = tvCalendar;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent only as the source of layout params; the manual addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.ll1丨L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentTaskBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one aborts with its resource name.
    int id;
    // A failed lookup breaks out with id still set to the absent view's id, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.lLll1I;
      ConstraintLayout groupTask = ViewBindings.findChildViewById(rootView, id);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.Il1liL;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.IILi丨i1;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // This id name is also the one the status bar holder has in the other bindings here.
      id = R.id.li1Ii1LLl;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.丨llIi1iii;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // The withdraw view uses the same id name as in the quiz fragment binding.
      id = R.id.llll;
      Qz2WithdrawView withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new Qz2FragmentTaskBinding((ConstraintLayout) rootView, groupTask, ivTop, rvTask,
          statusBarHolder, tvCalendar, withdrawView);
    }
    // Throwing NullPointerException with the resource name appended makes a missing required view
    // fail here rather than at its first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
