/*
 * Resolves six descendant views of a ConstraintLayout root, one ImageView, one ProgressBar and
 * four TextViews, and exposes them as public final fields. The inflate overloads create the layout
 * and delegate to bind, which checks the ids in order and throws with the resource name of the
 * first missing one. A returned binding therefore has every field set, and it holds no state
 * beyond these references.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ItemLevelRewardBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivAvatar;

   /**
    * Only the reference is kept; this class sets no range or progress on it.
    */
   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final TextView tvAction;

   @NonNull
   public final TextView tvLabel;

   @NonNull
   public final TextView tvLevel;

   @NonNull
   public final TextView tvReward;

   private Qz2ItemLevelRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
           @NonNull ProgressBar progressBar, @NonNull TextView tvAction, @NonNull TextView tvLabel,
           @NonNull TextView tvLevel, @NonNull TextView tvReward) {
     this.rootView = rootView;
     this.ivAvatar = ivAvatar;
     this.progressBar = progressBar;
     this.tvAction = tvAction;
     this.tvLabel = tvLabel;
     this.tvLevel = tvLevel;
     this.tvReward = tvReward;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static Qz2ItemLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so no layout params come from a parent and nothing is attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static Qz2ItemLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent with false gives the root the parent's layout params while still
     // returning the inflated root itself. A caller passing true for attachToParent must supply a
     // non-null parent, because addView is called on it below.
     View root = inflater.inflate(R.layout.L丨i丨丨1iIL, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static Qz2ItemLevelRewardBinding bind(@NonNull View rootView) {
     int id;
     // id is assigned before each lookup, so on a break it names the view that was not found; the
     // first absent id in this order is the one reported.
     missingId: {
       // The same id is used for ivAvatar in the withdraw layout; the search stays within
       // rootView's subtree, so each layout resolves its own view.
       id = R.id.IIlLL;
       ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
       if (ivAvatar == null) {
         break missingId;
       }

       id = R.id.i1丨i丨ILi;
       ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }

       id = R.id.i丨Ll1丨1LL;
       TextView tvAction = ViewBindings.findChildViewById(rootView, id);
       if (tvAction == null) {
         break missingId;
       }

       id = R.id.liLLI1LI;
       TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
       if (tvLabel == null) {
         break missingId;
       }

       id = R.id.丨I丨;
       TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
       if (tvLevel == null) {
         break missingId;
       }

       id = R.id.IiiiLiLL1;
       TextView tvReward = ViewBindings.findChildViewById(rootView, id);
       if (tvReward == null) {
         break missingId;
       }

       // The cast requires rootView to be a ConstraintLayout, or ClassCastException is thrown even
       // after every child was found.
       return new Qz2ItemLevelRewardBinding((ConstraintLayout) rootView, ivAvatar, progressBar,
           tvAction, tvLabel, tvLevel, tvReward);
     }
     // The resource name of the id that failed is appended to the decoded prefix to form the
     // exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringCodec.decode(new byte[]{},
         new byte[]{}).concat(missingId));
   }
}
