/*
 * Holds seventeen wrapped objects for the directions layer, each in a public final field. The
 * constructor null-checks each one before storing it, so a null argument stops construction with a
 * NullPointerException that names its 1-based position. The class has no other instance methods,
 * so every use of these objects goes through the public fields.
 */
package com.google.android.apps.gmm.directions;

import android.app.Application;

import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.loader.LoaderDataProvider;
import com.google.android.apps.gmm.directions.loader.LoaderRouteProvider;
import com.google.android.apps.gmm.directions.loader.LoaderStateProvider;
import com.google.android.apps.gmm.directions.params.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.preferences.UserPreferences;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import f.provide.b_2;

import java.util.concurrent.Executor;

public final class DirectionsFactory {
    public final b_2<Application> application;
    public final b_2<AnalyticsLogger> analyticsLogger;
    public final b_2<Clock> clock;
    public final b_2<EventBus> eventBus;
    public final b_2<LocationProvider> locationProvider;
    public final b_2<ExecutorProvider> executorProvider;
    public final b_2<DirectionsSession> directionsSession;
    public final b_2<DirectionsService> directionsService;
    public final b_2<LoaderRouteProvider> loaderRouteProvider;
    public final b_2<DirectionsRequestBuilder> directionsRequestBuilder;
    public final b_2<UserPreferences> userPreferences;
    public final b_2<Executor> executor;
    public final b_2<LoaderDataProvider> loaderDataProvider;
    public final b_2<LoaderStateProvider> loaderStateProvider;
    public final b_2<Lazy<ZeroSuggestFlags>> zeroSuggestFlags;
    public final b_2<Lazy<ZeroSuggestCallback>> zeroSuggestCallback;
    public final b_2<ServerParameters> serverParameters;

    /**
     * Arguments are checked and assigned in parameter order. For example, a null
     * directionsSessionProvider fails with index 7 after the first six fields have been set, and
     * because the constructor throws, no instance is returned.
     */
    @f.b.a_2
    public DirectionsFactory(b_2<Application> applicationProvider, b_2<AnalyticsLogger> analyticsLoggerProvider, b_2<Clock> clockProvider, b_2<EventBus> eventBusProvider, b_2<LocationProvider> locationProviderProvider, b_2<ExecutorProvider> executorProviderProvider, b_2<DirectionsSession> directionsSessionProvider, b_2<DirectionsService> directionsServiceProvider, b_2<LoaderRouteProvider> loaderRouteProviderProvider, b_2<DirectionsRequestBuilder> directionsRequestBuilderProvider, b_2<UserPreferences> userPreferencesProvider, b_2<Executor> executorProvider, b_2<LoaderDataProvider> loaderDataProviderProvider, b_2<LoaderStateProvider> loaderStateProviderProvider, b_2<Lazy<ZeroSuggestFlags>> zeroSuggestFlagsProvider, b_2<Lazy<ZeroSuggestCallback>> zeroSuggestCallbackProvider, b_2<ServerParameters> serverParametersProvider) {
        this.application = checkNotNull(applicationProvider, 1);
        this.analyticsLogger = checkNotNull(analyticsLoggerProvider, 2);
        this.clock = checkNotNull(clockProvider, 3);
        this.eventBus = checkNotNull(eventBusProvider, 4);
        this.locationProvider = checkNotNull(locationProviderProvider, 5);
        this.executorProvider = checkNotNull(executorProviderProvider, 6);
        this.directionsSession = checkNotNull(directionsSessionProvider, 7);
        this.directionsService = checkNotNull(directionsServiceProvider, 8);
        this.loaderRouteProvider = checkNotNull(loaderRouteProviderProvider, 9);
        this.directionsRequestBuilder = checkNotNull(directionsRequestBuilderProvider, 10);
        this.userPreferences = checkNotNull(userPreferencesProvider, 11);
        // The Executor wrapper arrives under the parameter name executorProvider and is stored in
        // field executor. The ExecutorProvider wrapper arrives as executorProviderProvider (index
        // 6) and is stored in field executorProvider. Keep the two apart when editing.
        this.executor = checkNotNull(executorProvider, 12);
        this.loaderDataProvider = checkNotNull(loaderDataProviderProvider, 13);
        this.loaderStateProvider = checkNotNull(loaderStateProviderProvider, 14);
        this.zeroSuggestFlags = checkNotNull(zeroSuggestFlagsProvider, 15);
        this.zeroSuggestCallback = checkNotNull(zeroSuggestCallbackProvider, 16);
        this.serverParameters = checkNotNull(serverParametersProvider, 17);
    }

    /**
     * Returns its argument unchanged when it is non-null, so the constructor can check and assign
     * in one expression. When it is null, it throws a NullPointerException whose message ends with
     * i; callers pass the 1-based parameter position as i.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        // 93 is only the builder's starting capacity; StringBuilder grows if the message needs
        // more room.
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(i);
        throw new NullPointerException(stringBuilder.toString());
    }
}
