/*
 * Extends PlaceHeroImage so that each photo of a place becomes one carousel item. The constructor
 * hands every dependency to the superclass and keeps its own activity, logger and layout helper.
 * It also builds a single DefaultPhotoProvider from the photo cache and the Street View entry.
 * That one provider is what createCallbacks returns and what every item receives, so the base
 * class and all items share it. buildAttributions walks the photos in order, tags each with a
 * logging type from getPhotoType, and wraps it in a HeroImageCarouselItem that knows its position.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.photos.DefaultPhotoProvider;
import com.google.android.apps.gmm.place.photos.PhotoProvider;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ThreadingUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.layout.LayoutHelper;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.video.preview.api.VideoPreviewState;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.au.proto.PlaceEntity2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Hero image model that builds one item for each photo of a place. */
public final class PhotoHeroListModel extends PlaceHeroImage {

    private final Activity activity;
    private final EventLogger eventDispatcher;
    private final PhotoProvider photoProvider;
    private final LayoutHelper layoutHelper;

    @Inject
    public PhotoHeroListModel(Activity activity, EventLogger eventDispatcher, ServerParameters serverParameters, PhotoCache photoMemoryCache, StreetViewEntry streetView, ExecutorProvider executorProvider, DefaultBase defaultBase, dagger.Lazy<VideoPreviewState> previewState, PreferenceStore preferenceStore, LayoutHelper layoutHelper, ThreadingUtil threading, ScrollTrackerFactory scrollTrackerFactory, PlaceActionsFactory placeActionsFactory)  {
        super(activity, eventDispatcher, serverParameters, photoMemoryCache, streetView, executorProvider, defaultBase, previewState, preferenceStore, layoutHelper, threading, scrollTrackerFactory, placeActionsFactory);
        this.activity = activity;
        this.eventDispatcher = eventDispatcher;
        // Created once per model; later calls reuse this instance rather than building a new
        // provider.
        this.photoProvider = new DefaultPhotoProvider(photoMemoryCache, streetView);
        this.layoutHelper = layoutHelper;
    }

    @Override
    protected PhotoProvider createCallbacks() {
        // Returns the same shared provider on each call, not a fresh one.
        return this.photoProvider;
    }

    @Override
    protected com.google.common.logging.aq getPhotoType(PlaceEntity2 photo) {
        // Panorama photos map to aq.sC and all other photos to aq.sD; buildAttributions passes the
        // result to each item as its event type.
        boolean isPanorama = PhotoProtoConverter.isPanorama(photo);
        return isPanorama ? com.google.common.logging.aq.sC : com.google.common.logging.aq.sD;
    }

    @Override
    protected List<ListItemModel> buildAttributions(Place place, List<PlaceEntity2> photos) {
        List<ListItemModel> attributions = new ArrayList<>();
        // Zero-based position in list order, so for three photos the items get positions 0, 1 and
        // 2; an empty list yields an empty result.
        int i = 0;
        for (PlaceEntity2 photo : photos) {
            int position = i++;
            com.google.common.logging.aq eventNumber = getPhotoType(photo);
            // Each item gets the shared provider and logger, its own position and logging type,
            // and a false flag.
            HeroImageCarouselItem itemModel = new HeroImageCarouselItem(this.activity, photo, position, place, this.photoProvider, this.eventDispatcher, eventNumber, false, this.layoutHelper);
            attributions.add(itemModel);
        }
        // One item per photo in the same order, so the size of the list equals the number of
        // photos.
        return attributions;
    }
}
