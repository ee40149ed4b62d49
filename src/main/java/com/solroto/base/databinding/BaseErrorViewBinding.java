/*
 * Binds the three children of the error layout to typed fields, so callers can use them without
 * repeated lookups. Instances are made only through inflate or bind. Both inflate variants end in
 * bind, which finds each child by id in turn and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.solroto.base.databinding;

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

import com.solroto.base.R;

import app.crypto.StringCodec;

public final class BaseErrorViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivNoNet;
    @NonNull
    public final TextView tvNoNet;
    @NonNull
    public final TextView tvReload;

    private BaseErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNet, @NonNull TextView tvNoNet, @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.ivNoNet = ivNoNet;
        this.tvNoNet = tvNoNet;
        this.tvReload = tvReload;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from parent,
        // and the view is then added by hand, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.baseErrorLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseErrorViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the first missing child: if
        // ivNoNet is found but tvNoNet is not, the exception message ends with the tvNoNet
        // resource name.
        int id = R.id.ivNoNet;
        ImageView ivNoNet = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNoNet != null) {
            id = R.id.tvNoNet;
            TextView tvNoNet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoNet != null) {
                id = R.id.tvReload;
                TextView tvReload = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvReload != null) {
                    // The cast needs the root to be a LinearLayout; any other view type throws
                    // ClassCastException here.
                    return new BaseErrorViewBinding((LinearLayout) rootView, ivNoNet, tvNoNet, tvReload);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[0], new byte[0]).concat(resourceName));
    }
}
