/*
 * Populates an IamHereFragment's fields from the activity component and its parent app component
 * whenever a(Object) is called. Services from the parent component and the map-controller cache
 * are null-checked one by one, throwing NullPointerException with a message at the first null,
 * while providers are created lazily, cached on their owning component and bundled into a
 * SuperblueViewModelFactory. Fields are assigned as they are fetched, so a failure midway leaves a
 * partly filled fragment. Two sources are fetched twice: the map controller feeds both
 * mapControllerSupplier and mapViewProvider, and the executor provider feeds both clock and
 * IamHereDependencies.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.feedback.api.FeedbackService;
import com.google.android.apps.gmm.iamhere.api.IamHereService;
import com.google.android.apps.gmm.iamhere.superblue.IamHereDependencies;
import com.google.android.apps.gmm.iamhere.superblue.IamHereFragment;
import com.google.android.apps.gmm.iamhere.superblue.SuperblueViewModelFactory;
import com.google.android.apps.gmm.locationsharing.service.LocationSharingService;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.mylocation.api.MyLocationController;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PlacesService;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcModule;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import java.util.concurrent.Executor;

final class SuperblueMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl appComponent;

    SuperblueMembersInjector(final ActivityComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final void a(final Object o) {
        // The local named eventLogger is the IamHereFragment being filled; every field assignment
        // in this method targets it.
        final IamHereFragment eventLogger = (IamHereFragment) o;
        final EventLogger eventLogger2 = this.appComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        eventLogger.eventLogger = eventLogger2;
        final MapController controller = this.appComponent.getMapControllerCache().get();
        if (controller == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (controller == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of wraps the controller here; mapViewProvider later receives a
        // separately fetched controller unwrapped.
        eventLogger.mapControllerSupplier = com.google.common.base.Optional.of(controller);
        final Executor executor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        eventLogger.executor = executor;
        // Providers held by the activity component are cached on ActivityComponentImpl fields and
        // the rest on AppComponentImpl fields; each is created only while its field is null, so
        // later injections reuse the same instances.
        final ActivityComponentImpl appComponent2 = this.appComponent;
        f.b.b_2 myLocationProvider;
        if ((myLocationProvider = appComponent2.myLocationProvider) == null) {
            myLocationProvider = new SwitchingProvider27<MyLocationController>(appComponent2, 78);
            appComponent2.myLocationProvider = (f.b.b_2) myLocationProvider;
        }
        // The parking provider comes from a getter instead of a cached field, the only one of the
        // eleven view-model arguments obtained that way.
        final f.b.b_2<ParkingLocationController> parkingLocationProvider = this.appComponent.getParkingLocationProvider();
        final ActivityComponentImpl appComponent3 = this.appComponent;
        f.b.b_2 feedbackProvider;
        if ((feedbackProvider = appComponent3.feedbackProvider) == null) {
            feedbackProvider = new SwitchingProvider27<FeedbackService>(appComponent3, 56);
            appComponent3.feedbackProvider = (f.b.b_2) feedbackProvider;
        }
        final ActivityComponentImpl appComponent4 = this.appComponent;
        f.b.b_2 iAmHereProvider;
        if ((iAmHereProvider = appComponent4.iAmHereProvider) == null) {
            iAmHereProvider = new SwitchingProvider27<IamHereService>(appComponent4, 65);
            appComponent4.iAmHereProvider = (f.b.b_2) iAmHereProvider;
        }
        final ActivityComponentImpl appComponent5 = this.appComponent;
        f.b.b_2 placeProvider;
        if ((placeProvider = appComponent5.placeProvider) == null) {
            placeProvider = new SwitchingProvider27<PlacePresenter>(appComponent5, 17);
            appComponent5.placeProvider = (f.b.b_2) placeProvider;
        }
        final AppComponentImpl appComponent6 = this.appComponent.appComponent;
        f.b.b_2 preferencesProvider;
        if ((preferencesProvider = appComponent6.preferencesProvider) == null) {
            preferencesProvider = new SwitchingProvider32<PreferenceStore>(appComponent6, 7);
            appComponent6.preferencesProvider = (f.b.b_2) preferencesProvider;
        }
        final AppComponentImpl appComponent7 = this.appComponent.appComponent;
        f.b.b_2 loginServiceProvider;
        if ((loginServiceProvider = appComponent7.loginServiceProvider) == null) {
            loginServiceProvider = new SwitchingProvider32<LoginService>(appComponent7, 9);
            appComponent7.loginServiceProvider = (f.b.b_2) loginServiceProvider;
        }
        final AppComponentImpl appComponent8 = this.appComponent.appComponent;
        f.b.b_2 clockProviderProvider;
        if ((clockProviderProvider = appComponent8.clockProviderProvider) == null) {
            clockProviderProvider = new SwitchingProvider32<ClockProvider>(appComponent8, 101);
            appComponent8.clockProviderProvider = (f.b.b_2) clockProviderProvider;
        }
        final AppComponentImpl appComponent9 = this.appComponent.appComponent;
        f.b.b_2 eventLoggerProvider;
        // This is the same appComponent.eventLoggerProvider field, created with the same index,
        // that SuggestDependencyProvider case 5 uses, so whichever runs first creates the instance
        // both share.
        if ((eventLoggerProvider = appComponent9.eventLoggerProvider) == null) {
            eventLoggerProvider = new SwitchingProvider32<EventLogger>(appComponent9, 56);
            appComponent9.eventLoggerProvider = (f.b.b_2) eventLoggerProvider;
        }
        final AppComponentImpl appComponent10 = this.appComponent.appComponent;
        f.b.b_2 networkConfigProvider2;
        if ((networkConfigProvider2 = appComponent10.networkConfigProvider2) == null) {
            networkConfigProvider2 = new SwitchingProvider32<ServerParameters>(appComponent10, 72);
            appComponent10.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
        }
        final ActivityComponentImpl appComponent11 = this.appComponent;
        f.b.b_2 locationSharingServiceProvider;
        // Two different fields serve location sharing: locationSharingProvider2 here feeds the
        // view-model factory, while locationSharingProvider below feeds navigationProvider.
        if ((locationSharingServiceProvider = appComponent11.locationSharingProvider2) == null) {
            locationSharingServiceProvider = new SwitchingProvider27<LocationSharingService>(appComponent11, 113);
            appComponent11.locationSharingProvider2 = (f.b.b_2) locationSharingServiceProvider;
        }
        // Argument order matters: most arguments are raw f.b.b_2 values, so swapping two would
        // still compile and inject the wrong provider.
        eventLogger.viewModelComponents = new SuperblueViewModelFactory(myLocationProvider, parkingLocationProvider, feedbackProvider, iAmHereProvider, placeProvider, preferencesProvider, loginServiceProvider, clockProviderProvider, eventLoggerProvider, networkConfigProvider2, locationSharingServiceProvider);
        eventLogger.viewBinder = this.appComponent.getViewBinder();
        eventLogger.fragmentTransitioner = this.appComponent.appServices();
        eventLogger.myLocationService = this.appComponent.myLocationManager();
        final ActivityComponentImpl appComponent12 = this.appComponent;
        f.b.b_2 init;
        if ((init = appComponent12.locationSharingProvider) == null) {
            init = new SwitchingProvider27<>(appComponent12, 89);
            appComponent12.locationSharingProvider = (f.b.b_2) init;
        }
        // The cached provider is passed through dagger.internal.a_2.a before assignment, the same
        // treatment ReportMapIssueMembersInjector8 gives its layout provider.
        eventLogger.navigationProvider = dagger.internal.a_2.a(init);
        eventLogger.iamHereManager = this.appComponent.getIamHereListener();
        final MapController mapController = this.appComponent.getMapControllerCache().get();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // A second fetch from the map-controller cache, null-checked again and stored unwrapped,
        // unlike the Optional in mapControllerSupplier.
        eventLogger.mapViewProvider = mapController;
        final ExecutorProvider executorProvider = this.appComponent.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        eventLogger.clock = executorProvider;
        // The event bus follows the same rule as the other parent-component getters: a null result
        // stops injection with NullPointerException.
        final EventBus eventBus = this.appComponent.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        eventLogger.eventBus = eventBus;
        // The executor provider is fetched a second time instead of reusing the value given to
        // clock; a null here stops injection after the event bus is already set.
        final ExecutorProvider executorProvider2 = this.appComponent.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The result of createRequestProcessor() is cast to BixRpcModule; any other type throws
        // ClassCastException with every earlier field already assigned.
        eventLogger.iamHereDependencies = new IamHereDependencies(executorProvider2, (BixRpcModule) this.appComponent.appComponent.createRequestProcessor());
        final ActivityComponentImpl appComponent13 = this.appComponent;
        final android.support.v7.app.p activity = appComponent13.activity;
        // The resolver is the final assignment, so a call that returns normally has filled every
        // field listed in this method.
        final PlacesService placesService = appComponent13.appComponent.getPlacesService();
        final PersonalPlacesMarker personalPlacesMarker = this.appComponent.appComponent.getPersonalPlacesMarker();
        eventLogger.mapsActivityController = new PlaceLabelResolver(activity, placesService, personalPlacesMarker);
    }
}
