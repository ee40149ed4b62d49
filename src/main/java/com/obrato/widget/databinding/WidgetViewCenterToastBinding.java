/*
 * Binds a centered toast layout, a FrameLayout holding one AppCompatTextView, to a typed holder.
 * inflate creates the views, and bind looks up the single msg child or throws.
 */
package com.obrato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.widget.R;

import app.crypto.StringCodec;

public final class WidgetViewCenterToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView msg;

  private WidgetViewCenterToastBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewCenterToastBinding bind(@NonNull View rootView) {
    // With only one child to resolve, no labeled block is needed: a missing msg throws at once,
    // with its resource name appended to the message.
    int id = R.id.msg;
    AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
    if (msg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringCodec.decode(new byte[]{},
          new byte[]{}).concat(missingId));
    }

    // Casting the root assumes the layout's top element is a FrameLayout; otherwise this throws
    // ClassCastException.
    return new WidgetViewCenterToastBinding((FrameLayout) rootView, msg);
  }

  @NonNull
  public static WidgetViewCenterToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewCenterToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_view_center_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
