/*
 * Wraps the wallpaperOverlay layout in a binding that holds only the root ConstraintLayout, since
 * no child views are looked up. inflate creates the tree and passes it to bind, which checks only
 * that the root is non-null.
 */
package com.obrato.common_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrato.common_app.R;

import app.crypto.StringCodec;

public final class WallpaperOverlayBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    private WallpaperOverlayBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static WallpaperOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static WallpaperOverlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the returned root is the inflated layout itself. An
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.wallpaperOverlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static WallpaperOverlayBinding bind(@NonNull View rootView) {
        // With no child ids to report, a null root produces an exception whose message is only the
        // decoded string, without a resource name.
        if (rootView == null) {
            throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}));
        }

        return new WallpaperOverlayBinding((ConstraintLayout) rootView);
    }
}
