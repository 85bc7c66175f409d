/*
 * Holds the thirteen dependencies that SuggestItem's constructor takes, each in a b_2 wrapper, in
 * public final fields. The constructor rejects any null argument at once, so a missing binding
 * fails when the factory is built, and the exception names the argument's index.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import f.provide.b_2;

public final class SuggestItemFactory {
    /**
     * Each field is set exactly once in the constructor and is never null afterwards, since
     * checkArgumentNotNull throws before any null could be stored.
     */
    public final b_2<EventLogger> eventLoggerProvider;
    public final b_2<? extends Clock> clockProvider;
    public final b_2<DefaultBase> curvularProvider;
    public final b_2<ExecutorProvider> utilProvider;
    public final b_2<DistanceFormatter> formatterProvider;
    public final b_2<LocationProvider> locationProvider;
    public final b_2<SuggestHistoryProvider> suggestManagerProvider;
    public final b_2<PlaceSubmitter> addAPlaceProvider;
    public final b_2<MyLocationHost> myLocationProvider;
    public final b_2<PersonalPlacesManager> placesProvider;
    public final b_2<PersonalPlacesStore4> placeListProvider;
    public final b_2<ServerParameters> netConfigProvider;
    public final b_2<BaseFragmentActivity> activityProvider;

    /**
     * The indices passed to checkArgumentNotNull follow the parameter order from 1 to 13, not the
     * order in which the fields are declared; a null clockProvider, for example, reports index 3.
     */
    @f.b.a_2
    public SuggestItemFactory(b_2<BaseFragmentActivity> activityProvider, b_2<EventLogger> eventLoggerProvider,
                              b_2<? extends Clock> clockProvider, b_2<DefaultBase> curvularProvider,
                              b_2<ExecutorProvider> utilProvider,
                              b_2<PlaceSubmitter> addAPlaceProvider, b_2<MyLocationHost> myLocationProvider,
                              b_2<DistanceFormatter> formatterProvider, b_2<LocationProvider> locationProvider,
                              b_2<PersonalPlacesManager> placesProvider, b_2<PersonalPlacesStore4> placeListProvider,
                              b_2<SuggestHistoryProvider> suggestManagerProvider, b_2<ServerParameters> netConfigProvider) {
        this.activityProvider = checkArgumentNotNull(activityProvider, 1);
        this.eventLoggerProvider = checkArgumentNotNull(eventLoggerProvider, 2);
        this.clockProvider = checkArgumentNotNull(clockProvider, 3);
        this.curvularProvider = checkArgumentNotNull(curvularProvider, 4);
        this.utilProvider = checkArgumentNotNull(utilProvider, 5);
        this.addAPlaceProvider = checkArgumentNotNull(addAPlaceProvider, 6);
        this.myLocationProvider = checkArgumentNotNull(myLocationProvider, 7);
        this.formatterProvider = checkArgumentNotNull(formatterProvider, 8);
        this.locationProvider = checkArgumentNotNull(locationProvider, 9);
        this.placesProvider = checkArgumentNotNull(placesProvider, 10);
        this.placeListProvider = checkArgumentNotNull(placeListProvider, 11);
        this.suggestManagerProvider = checkArgumentNotNull(suggestManagerProvider, 12);
        this.netConfigProvider = checkArgumentNotNull(netConfigProvider, 13);
    }

    /**
     * Returns the reference unchanged when it is non-null. A null reference throws
     * NullPointerException with a message that ends in the given index, for example "Argument
     * index: 9" for locationProvider.
     */
    public static <T> T checkArgumentNotNull(T reference, int argumentIndex) {
        if (reference == null)
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        return reference;
    }
}
