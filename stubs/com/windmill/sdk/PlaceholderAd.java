// Part of the WindMill (ToBid) ad SDK stand-in: the plain placeholder it shows instead of an ad (a coloured box with the word "Ad").
package com.windmill.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    public static final int SPLASH = 0xFF3949AB;
    public static final int REWARD = 0xFF6A1B9A;
    public static final int INTERSTITIAL = 0xFF00796B;
    public static final int NATIVE = 0xFF546E7A;

    private PlaceholderAd() {
    }

    /** A box of the given colour holding the word "Ad" in the middle. */
    public static FrameLayout box(Context context, int color) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(color);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        box.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return box;
    }

    /** Adds a control with a word on it to the top end corner of the box. */
    public static TextView addButton(FrameLayout box, String word) {
        Context context = box.getContext();
        TextView button = new TextView(context);
        button.setText(word);
        button.setTextColor(Color.BLACK);
        button.setBackgroundColor(0xFFEEEEEE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.setMargins(pad, pad * 4, pad, pad);
        box.addView(button, lp);
        return button;
    }

    /**
     * Shows the box in a full-screen window of its own, over the activity and its dialogs, as a full-screen ad covers
     * the app (back does not leave it).
     */
    public static Dialog showFullScreen(Activity activity, FrameLayout box) {
        box.setClickable(true);
        Dialog window = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        window.setCancelable(false);
        window.setContentView(box);
        window.show();
        return window;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * A full-screen ad: a box over the activity that "plays" for a while and has a "Close" control.
     * Closing after the play time counts as watched; closing before it as skipped.
     */
    public static final class FullScreen {
        public interface Listener {
            void onShow();

            void onClick();

            void onComplete();

            void onClose(boolean completed);
        }

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Dialog window;
        private final Listener listener;
        private boolean completed;
        private boolean closed;

        public FullScreen(Activity activity, int color, long playMillis, Listener listener) {
            this.listener = listener;
            FrameLayout view = box(activity, color);
            window = showFullScreen(activity, view);
            view.setOnClickListener(v -> listener.onClick());
            addButton(view, "Close").setOnClickListener(v -> close());
            listener.onShow();
            handler.postDelayed(() -> {
                if (!closed) {
                    completed = true;
                    listener.onComplete();
                }
            }, playMillis);
        }

        public void close() {
            if (closed) {
                return;
            }
            closed = true;
            handler.removeCallbacksAndMessages(null);
            window.dismiss();
            listener.onClose(completed);
        }
    }
}
