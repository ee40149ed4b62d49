/*
 * Binds a layout of two views, an ImageView and a TextView under a ConstraintLayout root, and
 * exposes them as final fields. inflate creates the layout and hands it to bind, which throws with
 * the resource name of the first id it cannot find instead of returning a partly filled binding.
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

public final class Qz2ItemLevelRewardChoujiangBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView iv;

   @NonNull
   public final TextView tv;

   private Qz2ItemLevelRewardChoujiangBinding(@NonNull ConstraintLayout rootView,
           @NonNull ImageView iv, @NonNull TextView tv) {
     this.rootView = rootView;
     this.iv = iv;
     this.tv = tv;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static Qz2ItemLevelRewardChoujiangBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so no parent layout params are applied and nothing is attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static Qz2ItemLevelRewardChoujiangBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout params here; attaching is done by hand so that bind
     // receives the inflated root rather than the parent. attachToParent set to true requires a
     // non-null parent.
     View root = inflater.inflate(R.layout.丨l, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static Qz2ItemLevelRewardChoujiangBinding bind(@NonNull View rootView) {
     int id;
     // id is assigned before each lookup so that, after a break, it identifies the view that was
     // absent; iv is checked before tv.
     missingId: {
       id = R.id.丨丨1L;
       ImageView iv = ViewBindings.findChildViewById(rootView, id);
       if (iv == null) {
         break missingId;
       }

       id = R.id.L1I丨i1lll;
       TextView tv = ViewBindings.findChildViewById(rootView, id);
       if (tv == null) {
         break missingId;
       }

       // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
       return new Qz2ItemLevelRewardChoujiangBinding((ConstraintLayout) rootView, iv, tv);
     }
     // The missing id's resource name is appended to the decoded prefix to form the exception
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringCodec.decode(new byte[]{},
         new byte[]{}).concat(missingId));
   }
}
