/*
 * Gallery page for a Street View image. The constructor accepts only entities that
 * PhotoProtoConverter reports as alleycat or FIFE images, builds indexed UE3 logging params, and
 * creates a StreetViewPreview from the entity and the GalleryLoader's providers. bind attaches
 * PhotoGalleryItemLayout2, and the getters supply a shared click listener, the preview's attach
 * listener and an arrow icon. A click goes through StreetViewClickListener, which reads this
 * item's photoSet camera to open Street View at the preview's pose.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.layout.PhotoGalleryItemLayout2;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ImagePageModel;
import com.google.android.apps.gmm.photo.preview.GalleryLoader;
import com.google.android.apps.gmm.photo.preview.StreetViewPreview;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

import com.google.android.apps.maps.R;

public final class StreetViewPhotoItem extends PhotoGalleryItem implements ImagePageModel {

    private final DrawableValue arrowIcon;
    private final boolean showPlaceSheet;
    private final Ue3LoggingParams loggingParams;
    /**
     * A single static listener serves every item; it finds the item from the clicked view, so it
     * keeps no per-item state.
     */
    private static final View.OnClickListener clickListener;
    /**
     * Read by StreetViewClickListener for the camera pose when the page is clicked.
     */
    public final StreetViewPreview photoSet;

    static {
        clickListener = new StreetViewClickListener();

    }

    public StreetViewPhotoItem(Activity activity, StreetViewEntry streetViewEntry, AnalyticsLogger analyticsLogger, EventLogger eventLogger, ServerParameters serverParameters, ImageLoader imageLoader, PageEventHandler pageEventHandler, GalleryLoader galleryLoader, PlaceEntity2 placeEntity, int index, @Nullable Place place) {
        super(activity, streetViewEntry, analyticsLogger, eventLogger, imageLoader, pageEventHandler, placeEntity, index, place);
        // An entity that is neither alleycat nor a FIFE image throws IllegalArgumentException
        // before any field is set.
        if (!PhotoProtoConverter.isAlleycat(placeEntity) && !PhotoProtoConverter.isFifeImage(placeEntity)) {
            throw new IllegalArgumentException();
        }
        // Resolved once here and returned by getIcon.
        this.arrowIcon = AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();

        builder.clientLeafVe = EventCode.PHOTO_GALLERY_STREET_VIEW;
        builder.serverEi = placeEntity.title;
        builder.serverVed = placeEntity.subtitle;
        // Adds the carousel index to the visual element params, as ContributionLinkItem does for
        // attribution links.
        builder.visualElementParams.addIndex(index);
        Ue3LoggingParams params = builder.build();

        // Only logs a message; the params are stored regardless.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && !(params.clientLeafVe != null)) {


            Logger.logMessage("Attempted to build invalid UE3 params.");

        }
        this.loggingParams = params;
        // The place sheet flag is read but not applied; this item never shows it.
        boolean showPlaceSheet = placeEntity != null && serverParameters.getPlaceSheetParameters().enabled;
        this.showPlaceSheet = false;
        // Each GalleryLoader provider is read with get() when the item is built. The checks use
        // indices 1 to 6, matching StreetViewPreview's argument order, with the entity first.
        this.photoSet = new StreetViewPreview(GalleryLoader.checkNotNull(placeEntity, 1), GalleryLoader.checkNotNull(galleryLoader.activityProvider.get(), 2), GalleryLoader.checkNotNull(galleryLoader.streetViewProvider.get(), 3), GalleryLoader.checkNotNull(galleryLoader.executorProvider.get(), 4), GalleryLoader.checkNotNull(galleryLoader.settingsProvider.get(), 5), GalleryLoader.checkNotNull(galleryLoader.eventLoggerProvider.get(), 6));

    }

    @Override
    public final void bind(BindingContext2 bc) {

        BindingSpec binding = LayoutFactory.viewBinding(new PhotoGalleryItemLayout2(), this);
        bc.bindings.add(binding);


    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public final Boolean isSelected() {
        // Street View pages always report themselves as selected.
        return Boolean.valueOf(true);
    }

    @Override
    public final View.OnAttachStateChangeListener getAttachListener() {
        // Returns the preview's own listener rather than a new one, so the preview receives the
        // attach state changes of whatever view registers it.
        return this.photoSet.skip;
    }

    @Override
    public final DrawableValue getIcon() {
        return this.arrowIcon;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.loggingParams;
    }

    @Override
    public final Boolean isPlaceSheetShown() {
        return Boolean.valueOf(this.showPlaceSheet);
    }

    /**
     * Street View pages have no header action and no secondary logging params; both getters return
     * null.
     */
    @Override
    @Nullable
    public final ImageModel getHeaderAction() {
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getSecondaryLoggingParams() {
        return null;
    }
}
