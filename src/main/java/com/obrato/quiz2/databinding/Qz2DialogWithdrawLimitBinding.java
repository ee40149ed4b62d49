/*
 * Holds the two image views of a ConstraintLayout-rooted layout after confirming that both exist.
 * Instances come only from inflate, which passes the new tree to bind, or from bind on an existing
 * tree. If either view is absent, bind throws instead of returning an instance.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogWithdrawLimitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLimit;

    private Qz2DialogWithdrawLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                         @NonNull ImageView ivLimit) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLimit = ivLimit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Qz2DialogWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Qz2DialogWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout params while
        // returning the layout root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.il, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Qz2DialogWithdrawLimitBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing id is reported by its resource name.
        int id;
        missingId: {
            // Since id is set before each lookup, a break carries the failing child's id. If
            // ivClose is present but ivLimit is not, id is R.id.丨1 when the block exits.
            id = R.id.l丨丨L11LLi;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.丨1;
            ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
            if (ivLimit == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
            return new Qz2DialogWithdrawLimitBinding((ConstraintLayout) rootView, ivClose, ivLimit);
        }
        // The name of the failed id is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
