/*
 * Builds the transit subcomponent's objects by dispatching on an integer id: each TransitProvider
 * pairs the subcomponent with one id, and a() runs the matching case. Dependencies are mostly
 * handed on as providers, not instances; each is read from a field on the subcomponent or on its
 * parent (component.component), and when that field is still null a new provider is made and
 * stored back, so later lookups reuse it. Subcomponent entries are TransitProvider instances with
 * ids 0 to 18, parent entries are SwitchingProvider instances with the parent's own ids. Values
 * fetched straight from the parent's getters go through checkComponentResult, which fails on null.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.loader.DepartureLoader;
import com.google.android.apps.gmm.directions.loader.TransitRouteLoader;
import com.google.android.apps.gmm.directions.routes.RouteCache;
import com.google.android.apps.gmm.directions.routes.RouteFetcher;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.settings.TrafficNotificationFactory;
import com.google.android.apps.gmm.notification.settings.TransitRerouteNotification;
import com.google.android.apps.gmm.transit.go.action.ActionFactory;
import com.google.android.apps.gmm.transit.go.guidance.StateProviderHolder;
import com.google.android.apps.gmm.transit.go.guidance.TransitDirectionsLoaderFactory;
import com.google.android.apps.gmm.transit.go.guidance.TransitTrackerFactory;
import com.google.android.apps.gmm.transit.go.notification.ArriveNotification;
import com.google.android.apps.gmm.transit.go.notification.DelegatingContentFactory;
import com.google.android.apps.gmm.transit.go.notification.ErrorContentFactory;
import com.google.android.apps.gmm.transit.go.notification.GetOffContentFactory;
import com.google.android.apps.gmm.transit.go.notification.NotificationViewBuilder;
import com.google.android.apps.gmm.transit.go.notification.RideNotification;
import com.google.android.apps.gmm.transit.go.notification.TransitContentProvider;
import com.google.android.apps.gmm.transit.go.notification.TransitGuidanceCard;
import com.google.android.apps.gmm.transit.go.notification.TransitTripTracker;
import com.google.android.apps.gmm.transit.go.screenstate.ScreenStateManager;
import com.google.android.apps.gmm.transit.go.service.TransitTripService;
import com.google.android.apps.gmm.transit.go.voice.VoiceAnnouncerFactory;
import f.provide.Provider;

import java.util.concurrent.Executor;

/** Provides the transit subcomponent's bindings, selected by {@code switchId}; shared providers are created lazily. */
final class TransitProvider<T> implements Provider<T>, f.b.b_2<T> {
  /**
   * Read and written by a(): its provider fields are filled lazily, and its component field is the
   * parent graph whose providers are filled the same way.
   */
  private final TransitSubcomponent component;
  /**
   * Fixed at construction; chooses the case in a(), and any value outside 0 to 18 reaches the
   * default branch.
   */
  private final int switchId;

  TransitProvider(TransitSubcomponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  /**
   * The result is an unchecked cast, so T is only correct if the creator paired it with the right
   * id, e.g. new TransitProvider<>(component, 4) must be typed for ActionFactory.
   */
  @java.lang.Override
  public final T a() {
    // Cases that use new build a fresh object on every call; only the provider objects stored in
    // fields are reused.
    switch (switchId) {
      case 0:
        // Delegates to the subcomponent instead of constructing anything here.
        return (T) (component.getTripCoordinator());

      case 1: {
        // Lazy pattern used throughout: on the first case-1 call the field is null, so a
        // TransitProvider with id 2 is created and saved; a later call finds it set and reuses it,
        // and case 2 itself is only run when that provider is asked for a value.
        Provider tripTrackerProvider = component.tripTrackerProvider;
        if (tripTrackerProvider == null) {
          tripTrackerProvider = new TransitProvider<>(component, 2);
          component.tripTrackerProvider = tripTrackerProvider;
        }
        Provider voiceAnnouncerFactoryProvider = component.voiceAnnouncerFactoryProvider;
        if (voiceAnnouncerFactoryProvider == null) {
          voiceAnnouncerFactoryProvider = new TransitProvider<>(component, 7);
          component.voiceAnnouncerFactoryProvider = voiceAnnouncerFactoryProvider;
        }
        Provider stateProviderHolderProvider = component.stateProviderHolderProvider;
        if (stateProviderHolderProvider == null) {
          stateProviderHolderProvider = new TransitProvider<>(component, 9);
          component.stateProviderHolderProvider = stateProviderHolderProvider;
        }
        // Taken from a getter on the parent each time rather than from a cached field.
        Provider<Executor> executorProvider = component.component.getExecutorProvider();
        Provider listeningExecutorProvider = component.component.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
          // This number is an id in the parent's SwitchingProvider space, not in this class's
          // switch, so 480 here is unrelated to any case below.
          listeningExecutorProvider = new SwitchingProvider<>(component.component, 480);
          component.component.listeningExecutorProvider = listeningExecutorProvider;
        }
        Provider eventBusProvider = component.component.eventBusProvider;
        if (eventBusProvider == null) {
          eventBusProvider = new SwitchingProvider<>(component.component, 2);
          component.component.eventBusProvider = eventBusProvider;
        }
        Provider locationProviderProvider = component.component.locationProviderProvider;
        if (locationProviderProvider == null) {
          locationProviderProvider = new SwitchingProvider<>(component.component, 3);
          component.component.locationProviderProvider = locationProviderProvider;
        }
        Provider applicationProvider = component.component.applicationProvider;
        if (applicationProvider == null) {
          applicationProvider = new SwitchingProvider<>(component.component, 0);
          component.component.applicationProvider = applicationProvider;
        }
        Provider clockProviderProvider = component.component.clockProviderProvider;
        if (clockProviderProvider == null) {
          clockProviderProvider = new SwitchingProvider<>(component.component, 101);
          component.component.clockProviderProvider = clockProviderProvider;
        }
        Provider preferenceStoreProvider = component.component.preferenceStoreProvider;
        if (preferenceStoreProvider == null) {
          preferenceStoreProvider = new SwitchingProvider<>(component.component, 7);
          component.component.preferenceStoreProvider = preferenceStoreProvider;
        }
        Provider serverParametersProvider = component.component.serverParametersProvider;
        if (serverParametersProvider == null) {
          serverParametersProvider = new SwitchingProvider<>(component.component, 72);
          component.component.serverParametersProvider = serverParametersProvider;
        }
        Provider replayControllerProvider = component.component.replayControllerProvider;
        if (replayControllerProvider == null) {
          replayControllerProvider = new SwitchingProvider<>(component.component, 344);
          component.component.replayControllerProvider = replayControllerProvider;
        }
        Provider notificationBuilderFactoryProvider = component.component.notificationBuilderFactoryProvider;
        if (notificationBuilderFactoryProvider == null) {
          notificationBuilderFactoryProvider = new SwitchingProvider<>(component.component, 17);
          component.component.notificationBuilderFactoryProvider = notificationBuilderFactoryProvider;
        }
        Provider notificationManagerProvider = component.component.notificationManagerProvider;
        if (notificationManagerProvider == null) {
          notificationManagerProvider = new SwitchingProvider<>(component.component, 85);
          component.component.notificationManagerProvider = notificationManagerProvider;
        }
        // A TransitProvider with id 11, so asking it for a value builds a
        // TransitRerouteNotification.
        Provider rerouteNotificationProvider = component.rerouteNotificationProvider;
        if (rerouteNotificationProvider == null) {
          rerouteNotificationProvider = new TransitProvider<>(component, 11);
          component.rerouteNotificationProvider = rerouteNotificationProvider;
        }
        Provider recordDependenciesProvider = component.component.recordDependenciesProvider;
        if (recordDependenciesProvider == null) {
          recordDependenciesProvider = new SwitchingProvider<>(component.component, 481);
          component.component.recordDependenciesProvider = recordDependenciesProvider;
        }
        Provider departureTimeSetterProvider = component.component.departureTimeSetterProvider;
        if (departureTimeSetterProvider == null) {
          departureTimeSetterProvider = new SwitchingProvider<>(component.component, 482);
          component.component.departureTimeSetterProvider = departureTimeSetterProvider;
        }
        Provider directionsLoaderFactoryProvider = component.directionsLoaderFactoryProvider;
        if (directionsLoaderFactoryProvider == null) {
          directionsLoaderFactoryProvider = new TransitProvider<>(component, 12);
          component.directionsLoaderFactoryProvider = directionsLoaderFactoryProvider;
        }
        // clockProvider (parent id 1) and clockProviderProvider (parent id 101) are separate
        // fields, and both are passed to the factory.
        Provider clockProvider = component.component.clockProvider;
        if (clockProvider == null) {
          clockProvider = new SwitchingProvider<>(component.component, 1);
          component.component.clockProvider = clockProvider;
        }
        Provider notificationDependenciesProvider = component.notificationDependenciesProvider;
        if (notificationDependenciesProvider == null) {
          notificationDependenciesProvider = new TransitProvider<>(component, 18);
          component.notificationDependenciesProvider = notificationDependenciesProvider;
        }
        Provider journeySessionProvider = component.component.journeySessionProvider;
        if (journeySessionProvider == null) {
          journeySessionProvider = new SwitchingProvider<>(component.component, 429);
          component.component.journeySessionProvider = journeySessionProvider;
        }
        // Twenty-one providers in the order TransitTrackerFactory's constructor expects; because
        // only providers are passed, none of these bindings are built until the factory asks for
        // them.
        return (T) (new TransitTrackerFactory(tripTrackerProvider, voiceAnnouncerFactoryProvider, stateProviderHolderProvider, executorProvider, listeningExecutorProvider, eventBusProvider, locationProviderProvider, applicationProvider, clockProviderProvider, preferenceStoreProvider, serverParametersProvider, replayControllerProvider, notificationBuilderFactoryProvider, notificationManagerProvider, rerouteNotificationProvider, recordDependenciesProvider, departureTimeSetterProvider, directionsLoaderFactoryProvider, clockProvider, notificationDependenciesProvider, journeySessionProvider));
      }

      case 2: {
        // Read as is; unlike the other fields here, this class never creates or stores it.
        Provider serviceProvider = component.serviceProvider;
        Provider listeningExecutorProvider = component.component.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
          listeningExecutorProvider = new SwitchingProvider<>(component.component, 480);
          component.component.listeningExecutorProvider = listeningExecutorProvider;
        }
        Provider notificationBuilderFactoryProvider = component.component.notificationBuilderFactoryProvider;
        if (notificationBuilderFactoryProvider == null) {
          notificationBuilderFactoryProvider = new SwitchingProvider<>(component.component, 17);
          component.component.notificationBuilderFactoryProvider = notificationBuilderFactoryProvider;
        }
        Provider contentFactoryProvider = component.contentFactoryProvider;
        if (contentFactoryProvider == null) {
          // Case 2 depends on cases 3, 4, 5 and 6 through stored providers, so building a trip
          // tracker does not immediately build the content factory, action factory, view builder
          // or screen state manager.
          contentFactoryProvider = new TransitProvider<>(component, 3);
          component.contentFactoryProvider = contentFactoryProvider;
        }
        Provider actionFactoryProvider = component.actionFactoryProvider;
        if (actionFactoryProvider == null) {
          actionFactoryProvider = new TransitProvider<>(component, 4);
          component.actionFactoryProvider = actionFactoryProvider;
        }
        // Case 1 uses the same parent field, so both trackers share one replay controller provider
        // once either has stored it.
        Provider replayControllerProvider = component.component.replayControllerProvider;
        if (replayControllerProvider == null) {
          replayControllerProvider = new SwitchingProvider<>(component.component, 344);
          component.component.replayControllerProvider = replayControllerProvider;
        }
        Provider notificationViewBuilderProvider = component.notificationViewBuilderProvider;
        if (notificationViewBuilderProvider == null) {
          notificationViewBuilderProvider = new TransitProvider<>(component, 5);
          component.notificationViewBuilderProvider = notificationViewBuilderProvider;
        }
        Provider clockProvider = component.component.clockProvider;
        if (clockProvider == null) {
          clockProvider = new SwitchingProvider<>(component.component, 1);
          component.component.clockProvider = clockProvider;
        }
        Provider screenStateManagerProvider = component.screenStateManagerProvider;
        if (screenStateManagerProvider == null) {
          screenStateManagerProvider = new TransitProvider<>(component, 6);
          component.screenStateManagerProvider = screenStateManagerProvider;
        }
        return (T) (new TransitTripTracker(serviceProvider, listeningExecutorProvider, notificationBuilderFactoryProvider, contentFactoryProvider, actionFactoryProvider, replayControllerProvider, notificationViewBuilderProvider, clockProvider, screenStateManagerProvider));
      }

      case 3:
        // A fresh DelegatingContentFactory wrapping six content factories;
        // createDepartureListBuilder and the server parameters getter are each called seven times,
        // once per consumer, and each parent getter result passes through checkComponentResult so
        // a null fails here with NullPointerException.
        return (T) (new DelegatingContentFactory(component.service, component.createDepartureListBuilder(), new TransitContentProvider(component.createDepartureListBuilder(), component.service, component.component.getGmmImageLoader(), checkComponentResult(component.component.parentComponent.getServerParameters()), component.createTripPlanner()), new RideNotification(component.createDepartureListBuilder(), component.service, component.component.getDirectionsController(), checkComponentResult(component.component.parentComponent.getServerParameters()), component.createTripPlanner()), new TransitGuidanceCard(component.createDepartureListBuilder(), component.service, component.component.getDirectionsController(), checkComponentResult(component.component.parentComponent.getReplayController()), checkComponentResult(component.component.parentComponent.getServerParameters()), checkComponentResult(component.component.parentComponent.getClock())), new GetOffContentFactory(component.createDepartureListBuilder(), component.service, component.component.getDirectionsController(), checkComponentResult(component.component.parentComponent.getReplayController()), checkComponentResult(component.component.parentComponent.getServerParameters()), checkComponentResult(component.component.parentComponent.getClock())), new ArriveNotification(component.createDepartureListBuilder(), component.service, checkComponentResult(component.component.parentComponent.getServerParameters())), new ErrorContentFactory(component.createDepartureListBuilder(), component.service, checkComponentResult(component.component.parentComponent.getServerParameters())), checkComponentResult(component.component.parentComponent.getServerParameters())));

      case 4:
        // Cases 2 and 7 both fetch this through the shared actionFactoryProvider field, but each
        // call to a() here still constructs a new ActionFactory.
        return (T) (new ActionFactory());

      case 5: {
        TransitTripService service = component.service;
        // Fetched directly from the parent, whereas case 1 passes the notification manager as a
        // lazily stored provider.
        NotificationManager3 notificationManager = component.component.getNotificationController2();
        Provider serverParametersProvider = component.component.serverParametersProvider;
        if (serverParametersProvider == null) {
          serverParametersProvider = new SwitchingProvider<>(component.component, 72);
          component.component.serverParametersProvider = serverParametersProvider;
        }
        // TrafficNotificationFactory receives the server parameters provider rather than a
        // resolved value, and a trip refresher is created directly for this builder.
        return (T) (new NotificationViewBuilder(service, notificationManager, new TrafficNotificationFactory(serverParametersProvider), component.createTripRefresher()));
      }

      case 6:
        return (T) (new ScreenStateManager());

      case 7: {
        // Read without the null check used for the other fields, as in case 2.
        Provider serviceProvider = component.serviceProvider;
        Provider clockProvider = component.component.clockProvider;
        if (clockProvider == null) {
          clockProvider = new SwitchingProvider<>(component.component, 1);
          component.component.clockProvider = clockProvider;
        }
        // The provider saved under this name has id 8, which returns createTripRefresher(), so
        // VoiceAnnouncerFactory's third argument yields a trip refresher.
        Provider trackingPolicyProvider = component.trackingPolicyProvider;
        if (trackingPolicyProvider == null) {
          trackingPolicyProvider = new TransitProvider<>(component, 8);
          component.trackingPolicyProvider = trackingPolicyProvider;
        }
        // Obtained from a parent method instead of a stored field.
        Provider alertControllerProvider = component.component.alertControllerProvider();
        Provider actionFactoryProvider = component.actionFactoryProvider;
        if (actionFactoryProvider == null) {
          actionFactoryProvider = new TransitProvider<>(component, 4);
          component.actionFactoryProvider = actionFactoryProvider;
        }
        return (T) (new VoiceAnnouncerFactory(serviceProvider, clockProvider, trackingPolicyProvider, alertControllerProvider, actionFactoryProvider));
      }

      case 8:
        // Case 5 also calls createTripRefresher() directly, apart from this provider.
        return (T) (component.createTripRefresher());

      case 9: {
        // StateProviderHolder gets a provider of builders, not a builder, and case 10 makes a new
        // TransitComponentBuilder per call, so values set on one builder do not carry into the
        // next.
        Provider guidanceBuilderProvider = component.guidanceBuilderProvider;
        if (guidanceBuilderProvider == null) {
          guidanceBuilderProvider = new TransitProvider<>(component, 10);
          component.guidanceBuilderProvider = guidanceBuilderProvider;
        }
        return (T) (new StateProviderHolder(guidanceBuilderProvider));
      }

      case 10:
        // Passes this provider's subcomponent, which the builder later hands to
        // TransitComponentImpl.
        return (T) (new TransitComponentBuilder(component));

      case 11:
        // Built from the parent's server parameters, checked for null first.
        return (T) (new TransitRerouteNotification(checkComponentResult(component.component.parentComponent.getServerParameters())));

      case 12: {
        // Case 12 chains to cases 13, 14, 16 and 17 through stored providers; case 15 is not
        // reached from any case in this class.
        Provider routeFetcherProvider = component.routeFetcherProvider;
        if (routeFetcherProvider == null) {
          routeFetcherProvider = new TransitProvider<>(component, 13);
          component.routeFetcherProvider = routeFetcherProvider;
        }
        Provider listeningExecutorProvider = component.component.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
          listeningExecutorProvider = new SwitchingProvider<>(component.component, 480);
          component.component.listeningExecutorProvider = listeningExecutorProvider;
        }
        Provider reporterProvider = component.reporterProvider;
        if (reporterProvider == null) {
          reporterProvider = new TransitProvider<>(component, 14);
          component.reporterProvider = reporterProvider;
        }
        Provider serverParametersProvider = component.component.serverParametersProvider;
        if (serverParametersProvider == null) {
          serverParametersProvider = new SwitchingProvider<>(component.component, 72);
          component.component.serverParametersProvider = serverParametersProvider;
        }
        Provider routeLoaderProvider = component.routeLoaderProvider;
        if (routeLoaderProvider == null) {
          routeLoaderProvider = new TransitProvider<>(component, 16);
          component.routeLoaderProvider = routeLoaderProvider;
        }
        Provider departureLoaderProvider = component.departureLoaderProvider;
        if (departureLoaderProvider == null) {
          departureLoaderProvider = new TransitProvider<>(component, 17);
          component.departureLoaderProvider = departureLoaderProvider;
        }
        return (T) (new TransitDirectionsLoaderFactory(routeFetcherProvider, listeningExecutorProvider, reporterProvider, serverParametersProvider, routeLoaderProvider, departureLoaderProvider));
      }

      case 13:
        // A new RouteCache is created with every RouteFetcher, so each fetcher built here has its
        // own cache tied to the parent's clock.
        return (T) (new RouteFetcher(component.component.getNetworkEngine(), new RouteCache(checkComponentResult(component.component.parentComponent.getClock()))));

      case 14:
        // Delegates to the subcomponent; the provider for this id is stored as reporterProvider in
        // case 12.
        return (T) (component.getAlertHandler());

      case 15:
        return (T) (component.getLoggingService());

      case 16:
        // Clock and server parameters come from the parent and are null-checked; the directions
        // requester is created directly by the subcomponent.
        return (T) (new TransitRouteLoader(checkComponentResult(component.component.parentComponent.getClock()), checkComponentResult(component.component.parentComponent.getServerParameters()), component.createDirectionsRequester()));

      case 17:
        return (T) (new DepartureLoader());

      case 18:
        // The provider for this id is stored as notificationDependenciesProvider in case 1.
        return (T) (component.createDirectionsProvider());

      default:
        // The AssertionError carries the unknown id, e.g. a provider made with id 19 fails on its
        // first call to a().
        throw new AssertionError(switchId);
    }
  }

  // Component methods declared non-nullable must not hand back null.
  private static <V> V checkComponentResult(V value) {
    // Returns its argument unchanged, so checkComponentResult(x) is x whenever x is non-null; a
    // null triggers NullPointerException with a fixed message at the point of lookup.
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return value;
  }
}
