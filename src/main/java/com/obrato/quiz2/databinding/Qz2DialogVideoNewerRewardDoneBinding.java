/*
 * Wraps one inflated dialog layout whose root is a ConstraintLayout, keeping direct references to
 * a background image and three text views so callers need no findViewById. An instance comes
 * either from inflate, which builds the layout and passes its root to bind, or from bind on a view
 * tree built elsewhere. bind checks that every child exists before the private constructor runs,
 * so each public field is set once and is non-null afterward.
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

public final class Qz2DialogVideoNewerRewardDoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvHB;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private Qz2DialogVideoNewerRewardDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
                                                @NonNull TextView tvHB, @NonNull TextView tvOk,
                                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvHB = tvHB;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Qz2DialogVideoNewerRewardDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Qz2DialogVideoNewerRewardDoneBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the parent supply layout params while
        // still returning the layout's own root rather than the parent. Attaching is done
        // separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.LlillI, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Qz2DialogVideoNewerRewardDoneBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing id is reported by its resource name.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a later break leaves id naming the child
            // that was absent. For example, if ivBg is found but tvHB is not, id still holds
            // R.id.liILiI when the block exits.
            id = R.id.III丨l丨L;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.liILiI;
            TextView tvHB = ViewBindings.findChildViewById(rootView, id);
            if (tvHB == null) {
                break missingId;
            }

            id = R.id.iiILl1丨;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.丨liLlilIL;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new Qz2DialogVideoNewerRewardDoneBinding((ConstraintLayout) rootView, ivBg, tvHB, tvOk,
                    tvTitle);
        }
        // This is reached only through a break, after the return above was skipped. The resulting
        // message ends with the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
