/*
 * One tile of the photo gallery. The constructor fixes everything the tile shows: an aspect ratio
 * from the screen size, an image URL strategy chosen from the photo's feedback tags and image
 * type, loading options, and a 1-based accessibility caption. Clicks go to ThumbnailClickListener,
 * which uses the public photo, place, binder and activity fields to deliver the choice and close
 * the screen.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.constellations.photo.api.PhotoBinder;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.CrawledImageUrlProvider;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.ImageUrlProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.FeedbackDetails;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.FeedbackTag;
import com.google.protobuf.Internal;

public class PhotoThumbnail implements PhotoThumbnailModel {
    public static final String TAG = PhotoThumbnail.class.getSimpleName();
    public final BaseFragmentActivity fragment;
    public final PlaceEntity2 photo;
    public final MyMapsFeature place;
    public final PhotoBinder photoBinder;
    private final ImageModel thumbnailView;
    private final Float aspectRatio;
    private final String contentDescription;
    private final BitmapLoadingOptions imageOptions;

    @Override
    public final View.OnClickListener getClickListener() {
        return new ThumbnailClickListener(this);
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(true);
    }

    @Override
    public final String getUrl() {
        // No URL is given here; the image is reached through getImage and its URL provider.
        return null;
    }

    @Override
    public final ImageModel getImage() {
        return this.thumbnailView;
    }

    @Override
    public final Float getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final CharSequence getCaption() {
        return this.contentDescription;
    }

    @Override
    public final Ue3LoggingParams getVisualElement() {
        EventCode eventCode = EventCode.PHOTO_THUMBNAIL;
        ParamsBuilder2 json = Ue3LoggingParams.builder();
        json.clientLeafVe = eventCode;
        // checkValid only logs when no server or client element is set, and returns the params
        // unchanged either way.
        return checkValid(json.build());
    }

    private static Ue3LoggingParams checkValid(Ue3LoggingParams params) {
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(false);
    }

    @Override
    public final void bind(BindingContext2 v) {
        BindingSpec b = LayoutFactory.viewBinding(new PhotoThumbnailLayout(), this);
        v.bindings.add(b);
    }

    public PhotoThumbnail(BaseFragmentActivity fragment, PlaceEntity2 photo, int position, MyMapsFeature place, PhotoBinder photoBinder) {
        this.fragment = fragment;
        this.photo = photo;
        this.place = place;
        this.photoBinder = photoBinder;
        Resources resources = fragment.getResources();
        // Two tiles per row: half the screen width after 10 pixels are set aside. The height is
        // 110 dp converted to pixels, since densityDpi / 160 is the dp scale. Example: width 1080
        // and densityDpi 480 give 535 by 330 pixels, an aspect ratio of about 1.62.
        int photoWidthPx = (resources.getDisplayMetrics().widthPixels - 10) / 2;
        float photoHeightPx = resources.getDisplayMetrics().densityDpi / 160.0f * 110.0f;
        this.aspectRatio = Float.valueOf(((float) photoWidthPx) / photoHeightPx);
        ImageUrlProvider imageUrlProvider = FifeImageMode.FULLY_QUALIFIED;
        Card session = photo.session;
        // Each missing proto message is replaced by its default instance, so an absent session,
        // request or details yields an empty tag list rather than an exception.
        FeedbackRequest feedbackRequest = (session == null ? Card.DEFAULT_INSTANCE : session).feedbackRequest;
        FeedbackDetails details = (feedbackRequest == null ? FeedbackRequest.DEFAULT_INSTANCE : feedbackRequest).details;
        FeedbackDetails feedbackDetails = details == null ? FeedbackDetails.DEFAULT_INSTANCE : details;
        // Crawled photos get their own URL provider and skip the image-type check.
        if (new Internal.ListAdapter<>(feedbackDetails.tags, FeedbackDetails.TAG_CONVERTER).contains(FeedbackTag.CRAWLED)) {
            imageUrlProvider = new CrawledImageUrlProvider(photo);
        } else {
            Card card = photo.session;
            MapLayerInfo mapLayerInfo = (card == null ? Card.DEFAULT_INSTANCE : card).extra;
            // The zoom field is read as an ExtraInfoType number; a number with no matching
            // constant falls back to IMAGE_UNKNOWN before the switch.
            ExtraInfoType extraInfoType = ExtraInfoType.forNumber((mapLayerInfo == null ? MapLayerInfo.DEFAULT_INSTANCE : mapLayerInfo).zoom);
            // Thumbnail-style image types are cropped to the tile size.
            switch ((extraInfoType == null ? ExtraInfoType.IMAGE_UNKNOWN : extraInfoType).ordinal()) {
                case 2:
                case 3:
                case 4:
                case 8:
                case 10:
                    // Cropped URLs use the tile's pixel size with the height rounded; all other
                    // types keep the fully qualified provider.
                    imageUrlProvider = new CroppedImageUrlProvider(photoWidthPx, Math.round(photoHeightPx));
                    break;
                default:
                    break;
            }
        }
        this.imageOptions = new BitmapLoadingOptions();
        // The bitmap cache is turned off only on API level 19; every other level keeps the default
        // options.
        if (Build.VERSION.SDK_INT == 19) {
            this.imageOptions.useBitmapCache = false;
        }
        // A grey placeholder color and the platform's short animation time are passed along with
        // the chosen provider and options.
        this.thumbnailView = new ImageModel(photo.locale, imageUrlProvider, AndroidResource.cachedColor(R.color.qu_grey_200), resources.getInteger(android.R.integer.config_shortAnimTime), null, this.imageOptions);
        // Caption numbers are 1-based: position 0 reads as 1.
        this.contentDescription = resources.getString(R.string.ACCESSIBILITY_PHOTO_GALLERY_NUMBERED_THUMBNAIL, String.valueOf(position + 1));
    }
}
