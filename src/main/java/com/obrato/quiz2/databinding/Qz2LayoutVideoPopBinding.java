/*
 * Binds a layout with a ConstraintLayout root holding one LinearLayout and three TextViews.
 * inflate builds the tree from the resource and hands it to bind, which looks each child up by id
 * and only then constructs the binding. A missing child stops binding with a NullPointerException
 * naming that resource, so any instance that exists holds all four views.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2LayoutVideoPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout toastCenter;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private Qz2LayoutVideoPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout toastCenter, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.toastCenter = toastCenter;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutVideoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutVideoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToRoot false gives the root layout params matching
    // that parent; addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qz2_layout_video_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutVideoPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order and the first miss leaves the block, so when several ids
    // are absent only the earliest one, toast_center before tv1 and so on, is reported.
    missingId: {
      id = R.id.toast_center;
      LinearLayout toastCenter = ViewBindings.findChildViewById(rootView, id);
      if (toastCenter == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new Qz2LayoutVideoPopBinding((ConstraintLayout) rootView, toastCenter, tv1, tv2, tv3);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the string returned by StringCodec.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
