/*
 * Binds the views of the qz2_dialog_delete_account layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each required child by id, wraps the included loading layout in its own
 * binding, and builds the instance. If any child is absent it throws instead, so a built instance
 * always has every field set.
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
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class Qz2DialogDeleteAccountBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivClose;

    /**
     * Binding for the included loading layout rather than a raw view, created in bind from the
     * include's root.
     */
    @NonNull
    public final VmActionLoadingBinding loading;

    @NonNull
    public final ImageView topTv;

    /**
     * topTv, tvCancel and tvOk are typed as ImageView, so TextView methods are not available on
     * them.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final ImageView tvOk;

    @NonNull
    public final TextView tvTitle;

    private Qz2DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ImageView ivClose,
            @NonNull VmActionLoadingBinding loading, @NonNull ImageView topTv,
            @NonNull ImageView tvCancel, @NonNull TextView tvDesc, @NonNull ImageView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.ivClose = ivClose;
        this.loading = loading;
        this.topTv = topTv;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Qz2DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Qz2DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params and the call returns the
        // layout's own root rather than the parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.qz2_dialog_delete_account, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Qz2DialogDeleteAccountBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.content;
            // Lookups run in a fixed order, so when several views are absent the error names the
            // first missing one in this sequence.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Reached only once the include's root was found, so the nested bind never receives
            // null.
            VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

            id = R.id.top_tv;
            ImageView topTv = ViewBindings.findChildViewById(rootView, id);
            if (topTv == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new Qz2DialogDeleteAccountBinding((ConstraintLayout) rootView, content, ivClose,
                    binding_loading, topTv, tvCancel, tvDesc, tvOk, tvTitle);
        }
        // id still holds the id that failed, so getResourceName gives its full name, for example
        // com.obrato.quiz2:id/tv_ok when tv_ok is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined to that name to form the exception message.
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
