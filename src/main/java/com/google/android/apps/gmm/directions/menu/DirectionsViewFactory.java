/*
 * Holds twenty dependency providers as public final fields, set once by an injected constructor.
 * Each provider goes through checkNotNull, so construction fails fast on the first null argument,
 * and the message carries that argument's 1-based position. The constructor only stores the
 * providers and never calls get(), so no dependency is created when the factory is built; each is
 * obtained later through its field.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.activation.model.NavigationEvent;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.transit.go.GuidanceManager;
import com.google.android.apps.gmm.transit.go.actions.ActionFactory;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Optional;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsViewFactory {
    public final Provider<LocationProvider> locationService;
    public final Provider<PreferenceStore> settingsProvider;
    public final Provider<TransitTrackingPolicy> transitStateProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<DirectionsHistoryStore> routeDetailsProvider;
    public final Provider<GuidanceManager> transitProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<DefaultBase> curvularProvider;
    public final Provider<ActionFactory> transitLineProvider;
    public final Provider<SharingManager> sharingProvider;
    public final Provider<TaxiCalloutManager> editorProvider;
    public final Provider<Binder2> viewFactoryProvider;
    public final Provider<ServerParameters> networkProvider;
    /**
     * Each get() yields a dagger Lazy wrapper, so the ToastManager itself is not obtained until
     * Lazy.get() is called on that wrapper.
     */
    public final Provider<Lazy<ToastManager>> toastProvider;
    public final Provider<MyLocationHost> mapLocationProvider;
    public final Provider<SummaryDependenciesFactory> pageProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<DialogContext> fragmentProvider;
    /**
     * The wrapped Guava Optional may be absent, so whoever reads this provider must check
     * isPresent() before using the NavigationEvent.
     */
    public final Provider<Optional<NavigationEvent>> optionalProvider;
    public final Provider<NavigationUiController> navigationProvider;

    /**
     * Injection entry point; the parameter order defines the index each provider reports to
     * checkNotNull.
     */
    @Inject
    public DirectionsViewFactory(
            Provider<LocationProvider> locationService,
            Provider<PreferenceStore> settingsProvider,
            Provider<TransitTrackingPolicy> transitStateProvider,
            Provider<Activity> activityProvider,
            Provider<DirectionsHistoryStore> routeDetailsProvider,
            Provider<GuidanceManager> transitProvider,
            Provider<Clock> clockProvider,
            Provider<DefaultBase> curvularProvider,
            Provider<ActionFactory> transitLineProvider,
            Provider<SharingManager> sharingProvider,
            Provider<TaxiCalloutManager> editorProvider,
            Provider<Binder2> viewFactoryProvider,
            Provider<ServerParameters> networkProvider,
            Provider<Lazy<ToastManager>> toastProvider,
            Provider<MyLocationHost> mapLocationProvider,
            Provider<SummaryDependenciesFactory> pageProvider,
            Provider<Executor> executorProvider,
            Provider<DialogContext> fragmentProvider,
            Provider<Optional<NavigationEvent>> optionalProvider,
            Provider<NavigationUiController> navigationProvider) {
        // Assignments run in parameter order, so when several arguments are null the lowest index
        // is the one reported. For example, with both clockProvider and sharingProvider null, the
        // exception names index 7 and sharingProvider is never checked.
        this.locationService = checkNotNull(locationService, 1);
        this.settingsProvider = checkNotNull(settingsProvider, 2);
        this.transitStateProvider = checkNotNull(transitStateProvider, 3);
        this.activityProvider = checkNotNull(activityProvider, 4);
        this.routeDetailsProvider = checkNotNull(routeDetailsProvider, 5);
        this.transitProvider = checkNotNull(transitProvider, 6);
        this.clockProvider = checkNotNull(clockProvider, 7);
        this.curvularProvider = checkNotNull(curvularProvider, 8);
        this.transitLineProvider = checkNotNull(transitLineProvider, 9);
        this.sharingProvider = checkNotNull(sharingProvider, 10);
        this.editorProvider = checkNotNull(editorProvider, 11);
        this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 12);
        this.networkProvider = checkNotNull(networkProvider, 13);
        this.toastProvider = checkNotNull(toastProvider, 14);
        this.mapLocationProvider = checkNotNull(mapLocationProvider, 15);
        this.pageProvider = checkNotNull(pageProvider, 16);
        this.executorProvider = checkNotNull(executorProvider, 17);
        this.fragmentProvider = checkNotNull(fragmentProvider, 18);
        this.optionalProvider = checkNotNull(optionalProvider, 19);
        this.navigationProvider = checkNotNull(navigationProvider, 20);
    }

    /**
     * Returns the reference unchanged so it can be used inline in a field assignment. On null it
     * throws NullPointerException whose message ends with the argument index, e.g. "... Argument
     * index: 12" for viewFactoryProvider. The builder's initial capacity of 93 is only a sizing
     * hint; StringBuilder grows if the message is longer.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }
}
