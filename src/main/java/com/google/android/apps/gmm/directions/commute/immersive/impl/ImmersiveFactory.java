/*
 * Holds twenty dependency providers for the commute immersive screen and rejects any null one at
 * construction time. The constructor takes every provider in a fixed order, passes each through
 * checkNotNull with its 1-based position, and stores the result in a public final field, so code
 * holding an instance reads the providers directly. Several dependencies are wrapped in dagger
 * Lazy, which postpones building the instance until its get method is first called. Nothing in
 * this class calls any provider; it only keeps them.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubModeListener;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.menu.DirectionsDialogCreator;
import com.google.android.apps.gmm.directions.menu.ListenerFactory;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.az;

import dagger.Lazy;

/**
 * Its only state is the twenty fields, all final, so an instance never changes after the
 * constructor returns.
 */
public final class ImmersiveFactory {
    /**
     * Each field is non-null once the constructor returns, because a null argument makes the
     * constructor throw before the object can be used.
     */
    public final f.b.b_2<BaseFragmentActivity> baseFragmentActivityProvider;
    public final f.b.b_2<ScheduledRefresherFactory> scheduledRefresherFactoryProvider;
    public final f.b.b_2<ServerParameters> serverParametersProvider;
    public final f.b.b_2<az> curvularProvider;
    public final f.b.b_2<CommuteHubModeListener> commuteHubModeListenerProvider;
    /**
     * The element type is a dagger Lazy, so whatever is obtained from this field still needs a get
     * call before a SetupScreenController exists; the directions API, search service, layers
     * controller and activity dependencies fields follow the same pattern.
     */
    public final f.b.b_2<Lazy<SetupScreenController>> setupScreenControllerProvider;
    public final f.b.b_2<Lazy<DirectionsApi>> directionsApiProvider;
    public final f.b.b_2<Lazy<SearchService>> searchServiceProvider;
    public final f.b.b_2<DistanceFormatter> distanceFormatterProvider;
    public final f.b.b_2<ActionPopupMenuFactory> actionPopupMenuFactoryProvider;
    public final f.b.b_2<LicensePlateRestrictions> licensePlateRestrictionsProvider;
    public final f.b.b_2<Lazy<LayersController>> layersControllerProvider;
    public final f.b.b_2<LocationPrompterFactory> locationPrompterFactoryProvider;
    public final f.b.b_2<Lazy<ActivityDependencies>> activityDependenciesProvider;
    public final f.b.b_2<RouteSharer> routeSharerProvider;
    public final f.b.b_2<ImmersiveModelFactory> immersiveModelFactoryProvider;
    public final f.b.b_2<EventLogger> eventLoggerProvider;
    public final f.b.b_2<AnalyticsLogger> analyticsLoggerProvider;
    public final f.b.b_2<DirectionsDialogCreator> directionsDialogCreatorProvider;
    public final f.b.b_2<ListenerFactory> listenerFactoryProvider;

    /**
     * The indices passed to checkNotNull run from 1 to 20 in parameter order. If parameters are
     * added, removed or reordered, the indices must be renumbered or the error message will point
     * at the wrong argument. Checks run top to bottom, so the first null argument stops
     * construction and later arguments are never checked.
     */
    @f.b.a_2
    public ImmersiveFactory(f.b.b_2<BaseFragmentActivity> baseFragmentActivityProvider,
            f.b.b_2<ScheduledRefresherFactory> scheduledRefresherFactoryProvider,
            f.b.b_2<ServerParameters> serverParametersProvider, f.b.b_2<az> curvularProvider,
            f.b.b_2<CommuteHubModeListener> commuteHubModeListenerProvider,
            f.b.b_2<Lazy<SetupScreenController>> setupScreenControllerProvider,
            f.b.b_2<Lazy<DirectionsApi>> directionsApiProvider, f.b.b_2<Lazy<SearchService>> searchServiceProvider,
            f.b.b_2<DistanceFormatter> distanceFormatterProvider,
            f.b.b_2<ActionPopupMenuFactory> actionPopupMenuFactoryProvider,
            f.b.b_2<LicensePlateRestrictions> licensePlateRestrictionsProvider,
            f.b.b_2<Lazy<LayersController>> layersControllerProvider,
            f.b.b_2<LocationPrompterFactory> locationPrompterFactoryProvider,
            f.b.b_2<Lazy<ActivityDependencies>> activityDependenciesProvider,
            f.b.b_2<RouteSharer> routeSharerProvider, f.b.b_2<ImmersiveModelFactory> immersiveModelFactoryProvider,
            f.b.b_2<EventLogger> eventLoggerProvider, f.b.b_2<AnalyticsLogger> analyticsLoggerProvider,
            f.b.b_2<DirectionsDialogCreator> directionsDialogCreatorProvider,
            f.b.b_2<ListenerFactory> listenerFactoryProvider) {
        this.baseFragmentActivityProvider = ImmersiveFactory.checkNotNull(baseFragmentActivityProvider, 1);
        // Example: a null scheduledRefresherFactoryProvider fails here with a NullPointerException
        // whose message ends in Argument index: 2, and no field after the first one is assigned.
        this.scheduledRefresherFactoryProvider = ImmersiveFactory.checkNotNull(scheduledRefresherFactoryProvider, 2);
        this.serverParametersProvider = ImmersiveFactory.checkNotNull(serverParametersProvider, 3);
        this.curvularProvider = ImmersiveFactory.checkNotNull(curvularProvider, 4);
        this.commuteHubModeListenerProvider = ImmersiveFactory.checkNotNull(commuteHubModeListenerProvider, 5);
        this.setupScreenControllerProvider = ImmersiveFactory.checkNotNull(setupScreenControllerProvider, 6);
        this.directionsApiProvider = ImmersiveFactory.checkNotNull(directionsApiProvider, 7);
        this.searchServiceProvider = ImmersiveFactory.checkNotNull(searchServiceProvider, 8);
        this.distanceFormatterProvider = ImmersiveFactory.checkNotNull(distanceFormatterProvider, 9);
        this.actionPopupMenuFactoryProvider = ImmersiveFactory.checkNotNull(actionPopupMenuFactoryProvider, 10);
        this.licensePlateRestrictionsProvider = ImmersiveFactory.checkNotNull(licensePlateRestrictionsProvider, 11);
        this.layersControllerProvider = ImmersiveFactory.checkNotNull(layersControllerProvider, 12);
        this.locationPrompterFactoryProvider = ImmersiveFactory.checkNotNull(locationPrompterFactoryProvider, 13);
        this.activityDependenciesProvider = ImmersiveFactory.checkNotNull(activityDependenciesProvider, 14);
        this.routeSharerProvider = ImmersiveFactory.checkNotNull(routeSharerProvider, 15);
        this.immersiveModelFactoryProvider = ImmersiveFactory.checkNotNull(immersiveModelFactoryProvider, 16);
        this.eventLoggerProvider = ImmersiveFactory.checkNotNull(eventLoggerProvider, 17);
        this.analyticsLoggerProvider = ImmersiveFactory.checkNotNull(analyticsLoggerProvider, 18);
        this.directionsDialogCreatorProvider = ImmersiveFactory.checkNotNull(directionsDialogCreatorProvider, 19);
        this.listenerFactoryProvider = ImmersiveFactory.checkNotNull(listenerFactoryProvider, 20);
    }

    /**
     * Returns its argument unchanged when it is non-null, which lets the constructor check and
     * assign in one expression. The generic type keeps the caller's static type, so no cast is
     * needed. The index only feeds the error message and is never validated.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // The 93 passed to StringBuilder is an initial capacity, not a length limit, so a
            // longer message still builds correctly. The message identifies the argument by
            // position only, never by name.
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }
}
