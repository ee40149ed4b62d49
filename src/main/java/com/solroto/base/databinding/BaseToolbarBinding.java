/*
 * Binds the toolbar layout's four children (back icon, divider, right-hand text and title) to
 * typed fields under a FrameLayout root. Both inflate variants lead into bind, which finds the
 * children one by one in a fixed order and throws at the first one that is absent. A binding that
 * is returned therefore always holds four non-null views.
 */
package com.solroto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.base.R;

import app.crypto.StringCodec;

public final class BaseToolbarBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView rightTv;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView title;

    private BaseToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull View divider, @NonNull TextView rightTv, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.divider = divider;
        this.rightTv = rightTv;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout parameters from parent without being attached during inflation;
        // the manual addView means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.baseToolbarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseToolbarBinding bind(@NonNull View rootView) {
        // Lookups run back, divider, rightTv, title, and id keeps the id being tried: if the first
        // three resolve but title does not, the exception message ends with the title resource
        // name.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.divider;
            // divider stays a plain View with no cast, so the layout may use any view type for it.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.rightTv;
                TextView rightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rightTv != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Casting the root needs it to be a FrameLayout, or ClassCastException is
                        // thrown.
                        return new BaseToolbarBinding((FrameLayout) rootView, back, divider, rightTv, title);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[0], new byte[0]).concat(resourceName));
    }
}
