/*
 * Binds a small layout with a LinearLayout root and two required children, an ImageView and a
 * TextView, to typed final fields. inflate creates the tree and calls bind. bind finds both
 * children by id and then calls the private constructor. If either child is missing, bind throws a
 * NullPointerException that names the first missing id's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class QzLuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView luckIv;

  @NonNull
  public final TextView stateTv;

  private QzLuckViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView luckIv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.luckIv = luckIv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzLuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzLuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.lI丨iL丨Ii1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzLuckViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so after a break it identifies the missing child. If
    // luckIv is found but stateTv is not, the message names stateTv's resource.
    missingId: {
      id = R.id.llL;
      ImageView luckIv = ViewBindings.findChildViewById(rootView, id);
      if (luckIv == null) {
        break missingId;
      }

      id = R.id.l1llIl丨Ll;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new QzLuckViewBinding((LinearLayout) rootView, luckIv, stateTv);
    }
    // Resolves the saved id into its resource name for the error; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
