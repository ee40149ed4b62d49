/*
 * Binds a layout rooted in a ConstraintLayout with a calendar icon and switch, a RecyclerView, a
 * loading overlay, and text views for the sign state and for a total with its unit. Callers create
 * it through inflate, which hands the root to bind. bind resolves nine children in a fixed order,
 * wraps the loading child in a VmActionLoadingBinding, and passes everything to the private
 * constructor.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class Qz2FragmentSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * A nested binding of an included layout, not a raw view; use its getRoot for the included root.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final RecyclerView rvSign;

  /**
   * Declared as the platform Switch, so the view under this id must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchCalendar;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDone;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUnit;

  private Qz2FragmentSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull VmActionLoadingBinding loading, @NonNull RecyclerView rvSign,
      @NonNull Switch switchCalendar, @NonNull TextView tvSign, @NonNull TextView tvSignDone,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalValue, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.loading = loading;
    this.rvSign = rvSign;
    this.switchCalendar = switchCalendar;
    this.tvSign = tvSign;
    this.tvSignDone = tvSignDone;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false leaves attaching to the addView call below, while parent still supplies
    // layout params to the inflated root.
    View root = inflater.inflate(R.layout.丨1I1111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentSignBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one aborts with its resource name.
    int id;
    // A break leaves id holding the id whose lookup returned null; falling through to the return
    // means all nine children were found.
    missingId: {
      id = R.id.IiL;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included view is bound as soon as it is known to exist, and the next lookup then
      // reuses id for the following child.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.丨I11丨丨L;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.li1Ill;
      Switch switchCalendar = ViewBindings.findChildViewById(rootView, id);
      if (switchCalendar == null) {
        break missingId;
      }

      id = R.id.ILI丨;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.丨Ll;
      TextView tvSignDone = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDone == null) {
        break missingId;
      }

      id = R.id.IL1丨l;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.Lll1lii1;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.iiii;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException for any other root
      // class.
      return new Qz2FragmentSignBinding((ConstraintLayout) rootView, ivCalendar, binding_loading,
          rvSign, switchCalendar, tvSign, tvSignDone, tvTotalLabel, tvTotalValue, tvUnit);
    }
    // The resource name of the absent id becomes the end of the exception message, so a layout
    // change that drops a child is caught at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
