/*
 * Gallery page for an ordinary photo that binds PhotoTitleLayout and supplies UE3 logging params
 * through an ElementModel. The constructor builds the params once from PHOTO_GALLERY_PHOTO and the
 * entity's title and subtitle, then captures them in a lambda, so every supplier call yields the
 * same instance. Selection state is left to the superclass.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.layout.PhotoTitleLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ElementModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.VideoWrapperModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class LoggedPhotoItem extends PhotoGalleryItem implements VideoWrapperModel {
    /**
     * Lambda that returns the params built in the constructor; it never rebuilds them.
     */
    private final ElementModel paramsSupplier;

    public LoggedPhotoItem(Activity activity, StreetViewEntry streetViewEntry, AnalyticsLogger analyticsLogger, EventLogger eventLogger, ImageLoader imageLoader, PageEventHandler pageEventHandler, PlaceEntity2 placeEntity, int index, @Nullable Place place) {
        super(activity, streetViewEntry, analyticsLogger, eventLogger, imageLoader, pageEventHandler, placeEntity, index, place);
        // Unlike the Street View and attribution pages, no carousel index is added to the visual
        // element params here.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();

        builder.clientLeafVe = EventCode.PHOTO_GALLERY_PHOTO;
        builder.serverEi = placeEntity.title;
        builder.serverVed = placeEntity.subtitle;
        Ue3LoggingParams params = builder.build();

        // Only logs a message; the params are still captured below.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && !(params.clientLeafVe != null)) {


            Logger.logMessage("Attempted to build invalid UE3 params.");

        }
        // The lambda can capture params because it is never reassigned.
        this.paramsSupplier = () -> {
            return params;
        };
        PhotoProtoConverter.getCaption(placeEntity);
    }

    @Override
    public final void bind(BindingContext2 c) {

        // Each bind adds a single PhotoTitleLayout binding for this item.
        BindingSpec binding = LayoutFactory.viewBinding(new PhotoTitleLayout(), this);
        c.bindings.add(binding);


    }

    @Override
    public final ElementModel getParamsSupplier() {
        return this.paramsSupplier;
    }

    @Override
    public final Boolean isSelected() {
        return super.isSelected();
    }
}
