/*
 * Wraps the action-loading layout, whose root is a RelativeLayout, and exposes only that root
 * because the layout binds no child views. Both inflate overloads end in bind, which checks the
 * root for null and casts it, so the root must be a RelativeLayout.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.vm_action.R;

import app.crypto.StringCodec;

public final class VmActionLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private VmActionLoadingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, and leaves the attach step to the flag
        // below.
        View root = inflater.inflate(R.layout.vmActionLoading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root raises a NullPointerException with text from StringCodec.decode, and any root
     * that is not a RelativeLayout fails at the cast.
     */
    @NonNull
    public static VmActionLoadingBinding bind(@NonNull View rootView) { if (rootView == null)  throw new NullPointerException(StringCodec.decode(new byte[]{},  new byte[]{})); return new VmActionLoadingBinding((RelativeLayout) rootView);  }
}
