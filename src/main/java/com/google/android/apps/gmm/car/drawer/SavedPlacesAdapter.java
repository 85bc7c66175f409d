/*
 * Backs the saved-places list. g() bumps generation and runs a SavedPlacesLoader in the background
 * with the last location. The loader calls addPlaces for favorites and want-to-go, adds starred
 * places, then posts a SavedPlacesUpdater to the UI thread. The updater installs the items only if
 * generation still matches, then has searchSession load the collected feature ids; the results
 * reach SavedPlaceSearchListener through searchListener. h() bumps generation, cancels any running
 * search and empties the state, so late loads are dropped.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.Context;
import android.util.LongSparseArray;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.menu.CarMenuItem;
import com.google.android.apps.gmm.car.menu.CarNavigationState;
import com.google.android.apps.gmm.car.menu.PlaceDetailsLoader;
import com.google.android.apps.gmm.car.menu.SavedPlaceItem;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.ListType;

import java.util.List;

import javax.annotation.Nullable;

public class SavedPlacesAdapter extends com.google.android.apps.auto.sdk.h_2 {
    private final Context context;
    /**
     * When false, g() loads nothing and only logs zero for each count.
     */
    private final boolean enabled;
    public final ExecutorProvider threadPool;
    public final AnalyticsLogger analyticsLogger;
    public final PlaceDetailsLoader searchSession;
    /**
     * Replaced as a whole by SavedPlacesUpdater and by h(); the positions given to d() and c()
     * index into it.
     */
    public ImmutableList<CarMenuItem> items = ImmutableList.of();
    /**
     * Maps the low part of a valid feature id to its index in the list being built. It is filled
     * by addPlaces, read by the search listener, and cleared by h() and after search results.
     */
    public final LongSparseArray<Integer> indexByPlaceId;
    public final SearchResultListener searchListener;
    public final PersonalPlacesStore2 placesStore;
    private final PersonalPlacesManager placesRepository;
    private final LocationProvider locationProvider;
    private final CarNavigationState navigationState;
    private final EventLogger ue3Logger;
    /**
     * Incremented by g() and h(); a load's updater applies its result only while its captured
     * value still equals this.
     */
    public int generation;

    /**
     * Appends the places of one list type to list, keeping only those within range of location, or
     * all of them when location is null. It records valid feature ids for detail lookup and logs
     * the number added to metric.
     */
    final void addPlaces(@Nullable LocationFix location, List<CarMenuItem> list, ListType listType, ImmutableList.Builder<FeatureId> featureIds, ClearcutCounter metric) {
        int count;
        count = 0;
        for (MyMapsFeature place : this.placesRepository.placeFromProto(listType).getPlaces()) {
            if (location != null) {
                LatLng2 latLng = place.getLatLng();
                float[] results = new float[1];
                LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), latLng.latitude, latLng.longitude, results);
                // Skip places more than 400 km from the current location.
                if (!(results[0] <= 400000.0F)) {
                    continue;
                }
            }
            // The index is the list size before the add, so want-to-go entries continue numbering
            // after the favorites; with 3 favorites, the first want-to-go place gets index 3.
            int index = list.size();
            SavedPlaceItem item;
            FeatureId featureId = place.getFeatureId();
            if (FeatureId.isValid(featureId)) {
                // A feature id already in the map is skipped, so a place present in both favorites
                // and want-to-go appears once, under its first index.
                if (this.indexByPlaceId.get(featureId.low) != null) {
                    continue;
                }
                item = new SavedPlaceItem(place, place.getTitle(this.context), listType);
                // The index recorded here is what SavedPlaceSearchListener uses to find the item
                // to retitle.
                this.indexByPlaceId.put(featureId.low, index);
                featureIds.add(featureId);
            } else {
                // Without a valid feature id there is no detail lookup, so the item is built with
                // the coordinates' display string as an extra argument.
                item = new SavedPlaceItem(place, place.getTitle(this.context), place.getLatLng().toDisplayString(), listType);
            }
            list.add(item);
            count++;
        }
        // A null counter means nothing is logged.
        com.google.android.gms.clearcut.i_2 clearcut = metric.counter;
        if (clearcut != null) {
            clearcut.a(count, 1L);
        }
    }

    /**
     * Starts a refresh when enabled; otherwise only reports empty counts.
     */
    @Override
    public final void g() {
        super.g();
        if (this.enabled) {
            b();
            // Bumping generation first gives this load a new id, so the updater of any earlier
            // loader still running sees a mismatch and drops its result.
            this.generation = this.generation + 1;
            // The last location is read now, on the calling thread, and may be null, which turns
            // off the distance filter in the loader.
            this.threadPool.execute(new SavedPlacesLoader(this, this.locationProvider.getLastLocation(), this.generation), ThreadType.BACKGROUND_THREADPOOL);
        } else {
            // When disabled, each of the four counts is logged as zero and items stay as they are.
            com.google.android.gms.clearcut.i_2 savedPlaces = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.SAVED_PLACES_COUNT)).counter;
            if (savedPlaces != null) {
                savedPlaces.a(0L, 1L);
            }
            com.google.android.gms.clearcut.i_2 favorites = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.FAVORITES_COUNT)).counter;
            if (favorites != null) {
                favorites.a(0L, 1L);
            }
            com.google.android.gms.clearcut.i_2 wantToGo = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.WANT_TO_GO_COUNT)).counter;
            if (wantToGo != null) {
                wantToGo.a(0L, 1L);
            }
            com.google.android.gms.clearcut.i_2 starred = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.STARRED_PLACES_COUNT)).counter;
            if (starred != null) {
                starred.a(0L, 1L);
            }
        }
    }

    /**
     * Invalidates any pending load by bumping generation, cancels the detail search in flight, and
     * empties items and indexByPlaceId before the base h() runs.
     */
    @Override
    public final void h() {
        this.generation++;
        PlaceDetailsLoader searchSession = this.searchSession;
        SearchResult currentSearch = searchSession.currentSearch;
        if (currentSearch != null) {
            searchSession.stateListener.cancel(currentSearch);
        }
        this.items = ImmutableList.of();
        this.indexByPlaceId.clear();
        super.h();
    }

    /**
     * Both the count and the menu items come from items, so they change together when items is
     * replaced.
     */
    @Override
    public final int i() {
        return this.items.size();
    }

    @Override
    public final az d(int position) {
        return this.items.get(position).getMenuItem();
    }

    /**
     * On selection, finishes the item's timer event if it has one, logs a UE3 event with the
     * item's visual element and position, then navigates to the item's target.
     */
    @Override
    public final void c(int position) {
        CarMenuItem item = this.items.get(position);
        StopwatchLogEvent timerEvent = item.getTimerEvent();
        if (timerEvent != null) {
            CarTimerUtil.finishExcept(this.analyticsLogger, timerEvent);
        }
        EventLogger ue3Logger = this.ue3Logger;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = item.getVisualElement();
        paramsBuilder.visualElementParams.setIndex(position);
        Ue3LoggingParams params = paramsBuilder.build();
        // The message is logged when the params carry no server ids and no visual element, yet the
        // params are still logged on the next step.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        ue3Logger.logParams(params);
        this.navigationState.navigateTo(item.getNavigationTarget());
    }

    /**
     * Throws NullPointerException for a null thread pool, places store, places repository,
     * location provider, navigation state, UE3 logger or analytics logger. The PlaceDetailsLoader
     * is created here from the search state listener.
     */
    public SavedPlacesAdapter(Context context, boolean enabled, PersonalPlacesStore2 placesStore, PersonalPlacesManager placesRepository, @Nullable LocationProvider locationProvider, ExecutorProvider threadPool, CarNavigationState navigationState, SearchStateListener searchStateListener, EventLogger ue3Logger, AnalyticsLogger analyticsLogger) {
        this.indexByPlaceId = new LongSparseArray<>();
        this.searchListener = new SavedPlaceSearchListener(this);
        this.context = context;
        this.enabled = enabled;
        if (threadPool == null) {
            throw new NullPointerException();
        }
        this.threadPool = threadPool;
        if (placesStore == null) {
            throw new NullPointerException();
        }
        this.placesStore = placesStore;
        if (placesRepository == null) {
            throw new NullPointerException();
        }
        this.placesRepository = placesRepository;
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (navigationState == null) {
            throw new NullPointerException();
        }
        this.navigationState = navigationState;
        if (ue3Logger == null) {
            throw new NullPointerException();
        }
        this.ue3Logger = ue3Logger;
        if (analyticsLogger == null) {
            throw new NullPointerException();
        }
        this.analyticsLogger = analyticsLogger;
        this.searchSession = new PlaceDetailsLoader(searchStateListener);
    }
}
