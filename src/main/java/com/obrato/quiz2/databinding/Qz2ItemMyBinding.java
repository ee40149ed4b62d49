/*
 * Binds a layout of three views, one ImageView and two TextViews under a ConstraintLayout root,
 * and exposes them as final fields. Both inflate overloads end in bind, which looks the ids up in
 * order and throws at the first absent one. A returned binding therefore never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ItemMyBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivIcon;

   @NonNull
   public final TextView tvAction;

   @NonNull
   public final TextView tvTitle;

   private Qz2ItemMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
           @NonNull TextView tvAction, @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.ivIcon = ivIcon;
     this.tvAction = tvAction;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static Qz2ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so no parent layout params are applied and nothing is attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static Qz2ItemMyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout params; the view is attached by hand below so that bind
     // gets the inflated root rather than the parent. attachToParent set to true requires a
     // non-null parent.
     View root = inflater.inflate(R.layout.I丨1, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static Qz2ItemMyBinding bind(@NonNull View rootView) {
     int id;
     // id is set before every lookup, so after a break it holds the first id in this order that
     // was not found.
     missingId: {
       id = R.id.丨I;
       ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       // The same id is used for tvAction in the level-reward item layout; the search is limited
       // to rootView's subtree, so each layout finds its own view.
       id = R.id.i丨Ll1丨1LL;
       TextView tvAction = ViewBindings.findChildViewById(rootView, id);
       if (tvAction == null) {
         break missingId;
       }

       id = R.id.丨liLlilIL;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
       return new Qz2ItemMyBinding((ConstraintLayout) rootView, ivIcon, tvAction, tvTitle);
     }
     // The missing id's resource name is appended to the decoded prefix, so the exception
     // identifies which view the layout lacks.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringCodec.decode(new byte[]{},
         new byte[]{}).concat(missingId));
   }
}
