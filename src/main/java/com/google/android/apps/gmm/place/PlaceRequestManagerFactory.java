/*
 * Builds a PlaceRequestManager through its injected constructor, which wraps the video, I-am-here
 * and timeline providers in present Optionals. The no-argument a() cannot supply an instance
 * because it throws NoSuchMethodError, so creation goes through newInstance.
 */
package com.google.android.apps.gmm.place;

import android.app.Application;
import android.support.v4.app.s;

import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.place.details.PlaceFetchRequestFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.common.base.Optional;

import dagger.b_2;
import dagger.internal.Factory;

public final class PlaceRequestManagerFactory implements Factory {
    /**
     * Each of the last three providers must be non-null, since the constructor passes them to
     * requireNonNull.
     */
    public static PlaceRequestManager newInstance(Application application, Optional<s> bb, Optional<MapController> bb2, ServerParameters config, AnalyticsLogger analyticsLogger, HotelStore hotelStore, ActivityPreferences activityPreferences, ExecutorProvider executorProvider, PersonalPlacesStore2 personalPlacesStore, PlaceSaveController placeStore, PlaceFetchRequestFactory requestFactory, b_2<PlayerConditions> video, b_2<HereStateHolder> here, b_2<TimelineState> iAmHere) {
        return new PlaceRequestManager(application, bb, bb2, config, analyticsLogger, hotelStore, activityPreferences, executorProvider, personalPlacesStore, placeStore, requestFactory, video, here, iAmHere);
    }

    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }
}
