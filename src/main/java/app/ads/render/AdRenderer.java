/*
 * Renders a native ad from the ad SDK into an inflated layout. createView inflates one root view
 * per layout type and caches it. renderAdView then looks up the child views, fills in text and
 * images, picks an image, image-group or video presentation by the ad's pattern type, and
 * registers the clickable views with the ad. The two methods share state through fields:
 * createView stores the context that renderAdView later uses for Glide and for binding, so
 * createView must run first. The child-view fields are overwritten on every render and point into
 * the most recently rendered view.
 */
package app.ads.render;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.ad.R;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;
import com.windmill.sdk.natives.WMViewBinder;

import app.log.LogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdRenderer implements WMNativeAdRender<WMNativeAdData> {
    public static final String TAG = "li";
    public Context context;
    public TextView descriptionText;
    public TextView callToActionText;
    public TextView titleText;
    public ImageView iconImage;
    public ImageView adLogoImage;
    public RelativeLayout adChoiceContainer;
    public ImageView mainImage;
    public ImageView clickImage;
    public View videoContainer;
    public FrameLayout mediaView;
    public Button playButton;
    public Button pauseButton;
    public Button stopButton;
    public LinearLayout groupContainer;
    public ImageView groupImage1;
    public ImageView groupImage2;
    public ImageView groupImage3;
    /**
     * Keyed by the type passed to createView; each type is inflated once, and its view is reused
     * for every later ad of that type.
     */
    public Map<Integer, View> viewCache = new HashMap<>();

    @Override
    public View createView(Context context, int type) {
        Log.d("devtag", "---------createView----------" + type);
        // Saved for renderAdView, which has no context parameter of its own.
        this.context = context;
        View view = this.viewCache.get(type);
        if (view == null) {
            // Type 1 picks one layout and every other type shares the second layout, but each type
            // is still cached under its own key, so types 2 and 5 each inflate a separate copy.
            switch(type) {
                case 1:
                    // Inflated with a null root, so the layout's root layout params are not
                    // applied until the view is added to a parent.
                    view = LayoutInflater.from(context).inflate(R.layout.丨丨l丨丨ll, null);
                    break;
                default:
                    view = LayoutInflater.from(context).inflate(R.layout.iLlI丨1丨丨, null);
            }

            this.viewCache.put(type, view);
        }

        // A cached view may still sit in the parent it was last shown in, and a View can have only
        // one parent, so adding it elsewhere without first detaching it would throw
        // IllegalStateException.
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup)view.getParent();
            parent.removeView(view);
        }

        return view;
    }

    @Override
    public void renderAdView(final View adView, WMNativeAdData nativeAdObject) {
        Log.d("devtag", LogBuilder.newBuilder("renderAdView:").append(nativeAdObject.getTitle()).toString());
        // The views are looked up on every call because the passed view may be any of the cached
        // layouts. Every layout rendered here must contain all of these ids, since the fields are
        // used below without null checks.
        this.iconImage = adView.findViewById(R.id.i丨);
        this.adLogoImage = adView.findViewById(R.id.i1LII);
        this.adChoiceContainer = adView.findViewById(R.id.li);
        this.clickImage = adView.findViewById(R.id.Ll);
        this.descriptionText = adView.findViewById(R.id.l丨L丨1);
        this.videoContainer = adView.findViewById(R.id.lL1丨i丨丨丨);
        this.playButton = adView.findViewById(R.id.丨丨l丨丨ll);
        this.pauseButton = adView.findViewById(R.id.iLlI丨1丨丨);
        this.stopButton = adView.findViewById(R.id.ii丨Iill);
        this.mediaView = adView.findViewById(R.id.ll);
        this.mainImage = adView.findViewById(R.id.lI1L1lIIL);
        this.groupContainer = adView.findViewById(R.id.丨lLlLi);
        this.groupImage1 = adView.findViewById(R.id.LanvaVio);
        this.groupImage2 = adView.findViewById(R.id.丨1L);
        this.groupImage3 = adView.findViewById(R.id.lLiILL丨);
        this.titleText = adView.findViewById(R.id.丨丨il1I1I);
        this.callToActionText = adView.findViewById(R.id.丨i);
        // Only for network id 22 are the views also registered through a view binder keyed by the
        // root view's id and the child ids; every network still goes through
        // bindViewForInteraction below.
        if (nativeAdObject.getNetworkId() == 22) {
            nativeAdObject.registerViewBidder((new WMViewBinder.Builder(adView.getId())).titleId(this.titleText.getId()).descriptionTextId(this.descriptionText.getId()).callToActionId(this.callToActionText.getId()).iconImageId(this.iconImage.getId()).mainImageId(this.mainImage.getId()).mediaViewIdId(this.mediaView.getId()).groupImage1Id(this.groupImage1.getId()).groupImage2Id(this.groupImage2.getId()).groupImage3Id(this.groupImage3.getId()).build());
        }

        // With an empty URL the icon is hidden, so a reused view shows no earlier ad's icon.
        if (!TextUtils.isEmpty(nativeAdObject.getIconUrl())) {
            this.iconImage.setVisibility(View.VISIBLE);
            // The image is loaded with the application context, so the Glide request is tied to
            // the app rather than to an activity's lifecycle.
            Glide.with(this.context.getApplicationContext()).load(nativeAdObject.getIconUrl()).into(this.iconImage);
        } else {
            this.iconImage.setVisibility(View.GONE);
        }

        // A null or empty title falls back to a fixed text so that the title never shows blank;
        // the description below does the same.
        if (!TextUtils.isEmpty(nativeAdObject.getTitle())) {
            this.titleText.setText(nativeAdObject.getTitle());
        } else {
            this.titleText.setText("点开有惊喜");
        }

        if (!TextUtils.isEmpty(nativeAdObject.getDesc())) {
            this.descriptionText.setText(nativeAdObject.getDesc());
        } else {
            this.descriptionText.setText("听说点开它的人都交了好运!");
        }

        // A missing logo takes no space.
        if (nativeAdObject.getAdLogo() != null) {
            this.adLogoImage.setVisibility(View.VISIBLE);
            this.adLogoImage.setImageBitmap(nativeAdObject.getAdLogo());
        } else {
            this.adLogoImage.setVisibility(View.GONE);
        }

        if (nativeAdObject.getAdChoice() != null) {
            this.adChoiceContainer.setVisibility(View.VISIBLE);
            // Earlier ad-choice views are removed first, so a reused layout holds only this ad's
            // view.
            this.adChoiceContainer.removeAllViews();
            this.adChoiceContainer.addView(nativeAdObject.getAdChoice());
        } else {
            this.adChoiceContainer.setVisibility(View.GONE);
        }

        // The root view is always clickable, and the pattern type adds the main image or the group
        // container. The CTA text is passed separately as the call-to-action view.
        ArrayList<View> clickList = new ArrayList<>();
        clickList.add(adView);
        ArrayList<View> ctaList = new ArrayList<>();
        ctaList.add(this.callToActionText);
        ArrayList<ImageView> imageViewsList = new ArrayList<>();
        int patternType = nativeAdObject.getAdPatternType();
        Log.d("devtag", "patternType:" + patternType);
        // Types 1 and 2 show the single main image and type 3 shows the three-image group. Any
        // other type leaves imageViewsList empty and falls to the media handling below. For
        // example, type 3 gives clickList [adView, groupContainer] and three image views.
        switch(patternType) {
            case 1:
            case 2:
                this.mainImage.setVisibility(View.VISIBLE);
                this.videoContainer.setVisibility(View.GONE);
                this.groupContainer.setVisibility(View.GONE);
                this.mediaView.setVisibility(View.GONE);
                clickList.add(this.mainImage);
                imageViewsList.add(this.mainImage);
                break;
            case 3:
                this.groupContainer.setVisibility(View.VISIBLE);
                this.mainImage.setVisibility(View.GONE);
                this.videoContainer.setVisibility(View.GONE);
                this.mediaView.setVisibility(View.GONE);
                clickList.add(this.groupContainer);
                imageViewsList.add(this.groupImage1);
                imageViewsList.add(this.groupImage2);
                imageViewsList.add(this.groupImage3);
        }

        // Interaction is bound for every pattern type, before the media or image binding below.
        nativeAdObject.bindViewForInteraction(this.context, adView, clickList, ctaList, this.clickImage);
        if (imageViewsList.isEmpty()) {
            // Only type 4 shows the media view and the play, pause and stop controls. Another type
            // with no images, such as 5, changes no visibility here, so those views keep the state
            // that the last render of this layout left.
            if (patternType == 4) {
                this.mainImage.setVisibility(View.GONE);
                this.groupContainer.setVisibility(View.GONE);
                this.mediaView.setVisibility(View.VISIBLE);
                nativeAdObject.bindMediaView(this.context, this.mediaView);
                this.videoContainer.setVisibility(View.VISIBLE);
                // One listener serves all three buttons and tells them apart by comparing the
                // clicked view with the button fields; a click on any other view does nothing.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (clicked == AdRenderer.this.playButton) {
                            nativeAdObject.startVideo();
                        } else if (clicked == AdRenderer.this.pauseButton) {
                            nativeAdObject.pauseVideo();
                        } else if (clicked == AdRenderer.this.stopButton) {
                            nativeAdObject.stopVideo();
                        }

                    }
                };
                this.playButton.setOnClickListener(clickListener);
                this.pauseButton.setOnClickListener(clickListener);
                this.stopButton.setOnClickListener(clickListener);
            }
        } else {
            // Reached only for types 1 to 3; the chosen image views go to the SDK together with
            // the context and 0.
            nativeAdObject.bindImageViews(this.context, imageViewsList, 0);
        }

        // The CTA text is applied last, after all binding; setCtaText handles a null or empty
        // value.
        String ctaText = nativeAdObject.getCTAText();
        Log.d("devtag", "ctaText:" + ctaText);
        this.setCtaText(ctaText);
    }

    public void setCtaText(String ctaText) {
        // Null or empty CTA text hides the view with INVISIBLE, which keeps its space, unlike
        // the GONE used for the logo and choice views.
        if (!TextUtils.isEmpty(ctaText)) {
            this.callToActionText.setText(ctaText);
            this.callToActionText.setVisibility(View.VISIBLE);
        } else {
            this.callToActionText.setVisibility(View.INVISIBLE);
        }

    }
}
