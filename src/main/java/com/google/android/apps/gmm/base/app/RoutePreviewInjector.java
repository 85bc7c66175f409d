/*
 * Injects a RoutePreviewTarget: a(Object) writes its event logger, map controller, executor,
 * presenter and menu factories and other services in a fixed order. Plain values come from parent-
 * or map-component getters and are null-checked before each write, so a failure leaves the target
 * partly filled. Provider slots on the activity or app component are read first. An empty slot
 * gets a new SwitchingProvider27 or SwitchingProvider32 keyed by a switch id, which is stored back
 * so later readers share it. The injector also keeps its own DirectionsSessionProvider, which
 * reaches the components through the public activityComponent field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.cards.MenuPresenterFactory;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.routepreview.fragments.RoutePreviewTarget;
import com.google.android.apps.gmm.directions.routepreview.camera.RoutePreviewPresenterFactory;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.navigation.ui.guidednav.PictureInPictureController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.runtime.LocationRequest;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import java.util.concurrent.Executor;

final class RoutePreviewInjector implements dagger.a.b_2 {
    /**
     * Created on the first a() call and reused by later calls on this injector. It is held here,
     * not on any component, so each injector instance has its own.
     */
    private volatile f.b.b_2<DirectionsCardFactory> directionsSessionProvider;
    /**
     * Public because DirectionsSessionProvider reads it through its module field to reach the app
     * component.
     */
    public final ActivityComponentImpl activityComponent;

    RoutePreviewInjector(final ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final void a(final Object o) {
        // A non-RoutePreviewTarget argument throws ClassCastException. A null argument fails at
        // the first field write, after the event logger has been fetched.
        final RoutePreviewTarget routePreviewTarget = (RoutePreviewTarget)o;
        final EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        routePreviewTarget.eventLogger = eventLogger;
        // The map controller is fetched here for the Optional holder, and fetched again further
        // down for the plain mapController field. Both fetches go through getMapComponent().
        final MapController heldMapController = this.activityComponent.getMapComponent().getMapController();
        if (heldMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (heldMapController == null) {
            throw new NullPointerException();
        }
        routePreviewTarget.mapControllerHolder = com.google.common.base.Optional.of(heldMapController);
        final Executor executor = this.activityComponent.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        routePreviewTarget.uiExecutor = executor;
        // Switch id 5 fills the same activity-component slot that SwitchingProvider23 case 11
        // fills, so one provider serves both.
        f.b.b_2 layerProvider = this.activityComponent.layerProvider;
        if (layerProvider == null) {
            layerProvider = new SwitchingProvider27<>(this.activityComponent, 5);
            this.activityComponent.layerProvider = layerProvider;
        }
        routePreviewTarget.layersController = dagger.internal.a_2.a(layerProvider);
        // activityProvider is used as it stands, without the create-on-null fallback the other
        // slots have.
        final f.b.b_2 activityProvider = this.activityComponent.activityProvider;
        f.b.b_2 mapControllerProvider = this.activityComponent.mapControllerProvider;
        if (mapControllerProvider == null) {
            mapControllerProvider = new SwitchingProvider27<MapController>(this.activityComponent, 36);
            this.activityComponent.mapControllerProvider = mapControllerProvider;
        }
        f.b.b_2 mapReferenceProvider = this.activityComponent.mapReferenceProvider;
        if (mapReferenceProvider == null) {
            mapReferenceProvider = new SwitchingProvider27<>(this.activityComponent, 39);
            this.activityComponent.mapReferenceProvider = mapReferenceProvider;
        }
        if (mapReferenceProvider == null) {
            throw new NullPointerException();
        }
        // Only the map reference goes into dagger.internal.g_2 before reaching the presenter
        // factory. The other six providers are passed unwrapped.
        final dagger.internal.g_2 lazyMapReferenceProvider = new dagger.internal.g_2<>(mapReferenceProvider);
        f.b.b_2 mapTaskRunnerProvider = this.activityComponent.mapTaskRunnerProvider;
        if (mapTaskRunnerProvider == null) {
            mapTaskRunnerProvider = new SwitchingProvider27<MapTaskRunner>(this.activityComponent, 812);
            this.activityComponent.mapTaskRunnerProvider = mapTaskRunnerProvider;
        }
        f.b.b_2 directionsApiProvider = this.activityComponent.directionsApiProvider;
        if (directionsApiProvider == null) {
            directionsApiProvider = new SwitchingProvider27<DirectionsApi>(this.activityComponent, 46);
            this.activityComponent.directionsApiProvider = directionsApiProvider;
        }
        f.b.b_2 layoutBoundsProvider = this.activityComponent.layoutBoundsProvider;
        if (layoutBoundsProvider == null) {
            layoutBoundsProvider = new SwitchingProvider27<LayoutBoundsProvider>(this.activityComponent, 125);
            this.activityComponent.layoutBoundsProvider = layoutBoundsProvider;
        }
        // appComponent here, and the formatterComponent, loggerComponent, clockServiceComponent
        // and prefsComponent locals below, all name the same activityComponent.appComponent.
        final AppComponentImpl appComponent = this.activityComponent.appComponent;
        // Unlike the activity-level slots just above, this slot lives on the app component.
        f.b.b_2 pictureInPictureProvider = appComponent.pictureInPictureProvider;
        if (pictureInPictureProvider == null) {
            pictureInPictureProvider = new SwitchingProvider32<PictureInPictureController>(appComponent, 428);
            appComponent.pictureInPictureProvider = pictureInPictureProvider;
        }
        routePreviewTarget.presenterFactory = new RoutePreviewPresenterFactory(activityProvider, mapControllerProvider, lazyMapReferenceProvider, mapTaskRunnerProvider, directionsApiProvider, layoutBoundsProvider, pictureInPictureProvider);
        final f.b.b_2 menuActivityProvider = this.activityComponent.activityProvider;
        final AppComponentImpl formatterComponent = this.activityComponent.appComponent;
        f.b.b_2 textFormatterProvider = formatterComponent.textFormatterProvider;
        if (textFormatterProvider == null) {
            textFormatterProvider = new SwitchingProvider32<TextFormatter>(formatterComponent, 332);
            formatterComponent.textFormatterProvider = textFormatterProvider;
        }
        // This clock provider comes from an app-component method. The ClockProvider value written
        // to target.clock later comes from the parent component instead.
        final f.b.b_2 clockProvider = this.activityComponent.appComponent.getClockProvider();
        f.b.b_2 layersControllerProvider = this.activityComponent.layersControllerProvider;
        if (layersControllerProvider == null) {
            layersControllerProvider = new SwitchingProvider27<LayersController>(this.activityComponent, 13);
            this.activityComponent.layersControllerProvider = layersControllerProvider;
        }
        final AppComponentImpl loggerComponent = this.activityComponent.appComponent;
        // Switch id 56 is the same one SwitchingProvider23 case 10 uses for this slot, so both
        // share one event-logger provider.
        f.b.b_2 eventLoggerProvider = loggerComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32<EventLogger>(loggerComponent, 56);
            loggerComponent.eventLoggerProvider = eventLoggerProvider;
        }
        // Passing this lets the provider read activityComponent when it later builds a
        // DirectionsCardFactory. The menu presenter factory receives the provider, not a card
        // factory.
        f.b.b_2 directionsSessionProvider = this.directionsSessionProvider;
        if (directionsSessionProvider == null) {
            directionsSessionProvider = new DirectionsSessionProvider<DirectionsCardFactory>(this);
            this.directionsSessionProvider = directionsSessionProvider;
        }
        final AppComponentImpl clockServiceComponent = this.activityComponent.appComponent;
        f.b.b_2 clockServiceProvider = clockServiceComponent.clockServiceProvider;
        if (clockServiceProvider == null) {
            clockServiceProvider = new SwitchingProvider32<LocationRequest>(clockServiceComponent, 184);
            clockServiceComponent.clockServiceProvider = clockServiceProvider;
        }
        final AppComponentImpl prefsComponent = this.activityComponent.appComponent;
        f.b.b_2 prefsProvider = prefsComponent.prefsProvider;
        if (prefsProvider == null) {
            prefsProvider = new SwitchingProvider32<ResourceHolder>(prefsComponent, 185);
            prefsComponent.prefsProvider = prefsProvider;
        }
        routePreviewTarget.menuPresenterFactory = new MenuPresenterFactory(menuActivityProvider, textFormatterProvider, clockProvider, layersControllerProvider, eventLoggerProvider, directionsSessionProvider, clockServiceProvider, prefsProvider);
        final ClockProvider clock = this.activityComponent.appComponent.parentComponent.getClockProvider();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        routePreviewTarget.clock = clock;
        routePreviewTarget.viewBinder = this.activityComponent.getViewBinder();
        final ServerParameters serverParameters = this.activityComponent.appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        routePreviewTarget.serverParameters = serverParameters;
        // The getViewBinder(), appServices() and getImageLoader() values are written as returned.
        // Only the parent- and map-component getters are null-checked in this method.
        routePreviewTarget.appServices = this.activityComponent.appServices();
        routePreviewTarget.imageLoader = this.activityComponent.appComponent.getImageLoader();
        final MapPinOptions mapPinOptions = this.activityComponent.getMapComponent().getMapPinOptions();
        if (mapPinOptions == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        routePreviewTarget.mapPinOptions = mapPinOptions;
        // This is the second fetch from the map component. A null here throws after most fields
        // are already set.
        final MapController mapController = this.activityComponent.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        routePreviewTarget.mapController = mapController;
        // The slot was already filled earlier in this call, at the mapReferenceProvider step.
        // mapHolder and the presenter factory's map reference therefore come from the same
        // provider.
        f.b.b_2 mapHolderProvider = this.activityComponent.mapReferenceProvider;
        if (mapHolderProvider == null) {
            mapHolderProvider = new SwitchingProvider27<>(this.activityComponent, 39);
            this.activityComponent.mapReferenceProvider = mapHolderProvider;
        }
        routePreviewTarget.mapHolder = dagger.internal.a_2.a(mapHolderProvider);
        // The event bus is the last write. A null here leaves every other field already injected.
        final EventBus eventBus = this.activityComponent.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        routePreviewTarget.eventBus = eventBus;
    }
}
