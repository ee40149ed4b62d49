// Stand-in for the WindMill (ToBid) ad SDK's native ad: an express ad whose view is the placeholder box, sized from the request.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.windmill.sdk.PlaceholderAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.List;

public class WMNativeAdData {
    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long current, long total, String fileName, String appName);

        void onDownloadPaused(long current, long total, String fileName, String appName);

        void onDownloadFailed(long current, long total, String fileName, String appName);

        void onDownloadFinished(long total, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int index, String option, boolean enforce);

        void onCancel();
    }

    /** Pattern of a single main image. */
    public static final int PATTERN_IMAGE = 1;

    private final Context context;
    private final WMNativeAdRequest request;
    private final AdInfo info;
    private NativeAdInteractionListener interactionListener;
    private FrameLayout expressView;
    private boolean destroyed;
    private boolean exposed;

    WMNativeAdData(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
        this.info = new AdInfo(request.getPlacementId());
    }

    public boolean isReady() {
        return !destroyed;
    }

    /**
     * Every ad in this stub is an express ad with the single-image pattern and interaction type 0,
     * whatever was requested.
     */
    public boolean isExpressAd() {
        return true;
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public int getInteractionType() {
        return 0;
    }

    public int getNetworkId() {
        return info.getNetworkId();
    }

    /**
     * Title, description, icon URL, call-to-action text, logo and ad-choice view are all null in
     * this stub, since the placeholder carries no creative.
     */
    public String getTitle() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getCTAText() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public View getAdChoice() {
        return null;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The media, download and dislike listeners are dropped in this stub, so none of their
     * callbacks ever fire.
     */
    public void setMediaListener(NativeADMediaListener listener) {
    }

    public void setDownloadListener(AppDownloadListener listener) {
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    private int dpOption(String key) {
        Object value = request.getOptions() == null ? null : request.getOptions().get(key);
        if (!(value instanceof Number)) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return (int) (((Number) value).intValue() * context.getResources().getDisplayMetrics().density);
    }

    private void watch(View view) {
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onADClicked(info);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed && interactionListener != null) {
                    exposed = true;
                    interactionListener.onADExposed(info);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Builds the express view: the placeholder box, as high as the request asked. */
    public void render() {
        expressView = PlaceholderAd.box(context, PlaceholderAd.NATIVE);
        int height = dpOption("ad_key_height");
        expressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        watch(expressView);
        if (interactionListener != null) {
            // The width is reported as -1, and the height is the pixel value from dpOption, which
            // is WRAP_CONTENT when ad_key_height is absent or not a number.
            interactionListener.onADRenderSuccess(info, expressView, -1, height);
        }
    }

    public View getExpressAdView() {
        return expressView;
    }

    /** Self-rendering: the renderer builds and fills its view, which goes into the container. */
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender<WMNativeAdData> render) {
        View view = render.createView(activity, getAdPatternType());
        render.renderAdView(view, this);
        container.removeAllViews();
        container.addView(view);
        watch(container);
    }

    public void registerViewBidder(WMViewBinder binder) {
    }

    /**
     * Only the click views are wired in this stub; the creative views and the dislike view are
     * ignored.
     */
    public void bindViewForInteraction(Context context, View view, List<View> clickViews, List<View> creativeViews, View dislikeView) {
        for (View v : clickViews) {
            v.setOnClickListener(c -> {
                if (interactionListener != null) {
                    interactionListener.onADClicked(info);
                }
            });
        }
    }

    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
        for (ImageView image : imageViews) {
            image.setBackgroundColor(PlaceholderAd.NATIVE);
        }
    }

    public void bindMediaView(Context context, ViewGroup mediaView) {
        mediaView.removeAllViews();
        mediaView.addView(PlaceholderAd.box(context, PlaceholderAd.NATIVE));
    }

    public void startVideo() {
    }

    public void pauseVideo() {
    }

    public void stopVideo() {
    }

    public void destroy() {
        destroyed = true;
        PlaceholderAd.remove(expressView);
    }
}
