/*
 * Connects in-car guided navigation to along-route search. The constructor builds a
 * CarSearchResultsController for the car map and an AlongRouteSearchController that is given it as
 * its results target. Most NavSearchCallback and RouteChangeListener calls are forwarded to that
 * presenter unchanged. onStart also registers two UI-thread event subscribers on the bus under the
 * holder object, and onStop unregisters them, so the two calls come in pairs. The range and
 * callback setters write straight into the results controller's fields, and onReset empties that
 * controller after resetting the presenter.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarRangeEvent;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.car.navigation.search.api.PlaceListCallback;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.ads.AdIconStyle;
import com.google.android.apps.gmm.map.internal.style.AdBadgeColors;
import com.google.android.apps.gmm.map.location.LocationChangedEvent;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;
import com.google.android.apps.gmm.navigation.ui.guidednav.AlongRouteSearchController;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.search.AbstractSearchPresenter;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.ServiceLevel;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class CarNavigationSearchController implements NavSearchCallback, RouteChangeListener {
    /**
     * Serves as both the registration object and the subscriber target on the event bus; onStart
     * and onStop must pass this same instance, so it is created once with the controller.
     */
    private final ControllerReference holder = new ControllerReference(this);
    private final EventBus eventBus;
    /**
     * Public, and also handed to the results controller, so both read the same parsed enroute
     * categories.
     */
    public final EnrouteParametersReader enrouteParams;
    private final CarSearchResultsController guidedNavigator;
    private final AbstractSearchPresenter<NavigationState> guidedNavPresenter;

    public CarNavigationSearchController(Clock clock, Context context, EventLogger eventLogger,
            ServerParameters serverParameters, EventBus eventBus, ThreadPoolService threadPool,
            AccountManager2 accountManager, PreferenceStore preferenceStore, DirectionsHistoryStore historyStore,
            Lazy<AlertManager> alertManagerProvider, Lazy<VoiceRecognizer> voiceRecognizerProvider,
            SearchStateListener searchStateListener, AnalyticsLogger analyticsLogger,
            NavigationUiComponent2 navigationUi, NavigationView navigationView, MapController mapController,
            NightModeManager nightModeManager) {
        this.eventBus = eventBus;
        this.enrouteParams = new EnrouteParametersReader(serverParameters.getEnrouteParameters().categories);
        // Holds the mapped ad badge style only long enough for the zero test inside the
        // constructor call below.
        int badgeStyle;
        // The results controller uses the camera and renderer from the map renderer provider. Its
        // ad icons use the server's ad icon config and a badge colour: if ServiceLevel.fromIndex
        // maps the server badge style to 0, the colour for LEVEL_LOCAL is used instead; any other
        // mapped value is passed through.
        this.guidedNavigator = new CarSearchResultsController(navigationView, eventLogger, clock, context,
                mapController.mapRendererProvider.get().getRenderer().getCamera(),
                mapController.mapRendererProvider.get().getRenderer(), eventBus, this.enrouteParams,
                new AdIconStyle(serverParameters.getVectorMapsParameters().adIconConfig,
                        AdBadgeColors.badgeColor(
                                (badgeStyle = ServiceLevel.fromIndex(serverParameters.getAdsParameters().badgeStyle)) == 0
                                        ? ServiceLevel.LEVEL_LOCAL : badgeStyle,
                                context.getResources())),
                true);
        // The presenter reads the selected account once, at construction, and takes
        // guidedNavigator as its results sink; the 9 passed here is the same value count()
        // reports.
        this.guidedNavPresenter = new AlongRouteSearchController(analyticsLogger, navigationUi, navigationView, clock,
                eventBus, searchStateListener, mapController, threadPool, accountManager.getSelectedAccount(),
                preferenceStore, historyStore, alertManagerProvider, voiceRecognizerProvider, context, false,
                this.guidedNavigator, 9, true, nightModeManager);
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        this.guidedNavPresenter.onRestoreState(bundle);
    }

    @Override
    public final void onStart() {
        EventBus eventBus = this.eventBus;
        ControllerReference holder = this.holder;
        // Each subscriber gets an index that EventSubscriber.onEvent switches on (0 for range, 1
        // for location), its event class, the holder as target and UI-thread delivery; the index
        // and the class must agree, or the cast in onEvent fails.
        fn handlers = new gf<>();
        handlers.a(CarRangeEvent.class,
                new EventSubscriber(0, CarRangeEvent.class, holder, ThreadType.UI_THREAD));
        handlers.a(LocationChangedEvent.class,
                new EventSubscriber(1, LocationChangedEvent.class, holder, ThreadType.UI_THREAD));
        // Handlers are registered before the presenter starts, and onStop undoes these two steps
        // in reverse order.
        eventBus.registerHandlers(holder, (ge) handlers.a());
        this.guidedNavPresenter.onStart();
    }

    @Override
    public final void onStop() {
        this.guidedNavPresenter.onStop();
        this.eventBus.unregister(this.holder);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        this.guidedNavPresenter.onSaveState(bundle);
    }

    @Override
    public final void onConfigChanged(Configuration newConfig) {
        this.guidedNavPresenter.onConfigChanged(newConfig);
    }

    @Override
    public final void onReset() {
        // The presenter is reset first. The results controller is then cleared inside one
        // updateBatch begin/end pair: its result list, displayed results and seen places are
        // emptied, and searchGeneration and visibleCount go back to 0. The view model is reset
        // only after the batch ends.
        this.guidedNavPresenter.onReset();
        CarSearchResultsController carSearchResultsController = this.guidedNavigator;
        ThreadType.UI_THREAD.checkOnThread(true);
        carSearchResultsController.updateBatch.begin();
        ThreadType.UI_THREAD.checkOnThread(true);
        carSearchResultsController.results.clear();
        carSearchResultsController.clearDisplayedResults();
        carSearchResultsController.searchGeneration = 0;
        carSearchResultsController.visibleCount = 0;
        carSearchResultsController.seenPlaces.clear();
        carSearchResultsController.updateBatch.end();
        carSearchResultsController.viewModel.reset();
    }

    @Override
    public final void onRouteChanged(NavigationState from, @Nullable NavigationState to) {
        this.guidedNavPresenter.onRouteChanged(from, to);
    }

    @Override
    public final void setSize(int offset, int end) {
        // offset and end are passed to setRange unchanged.
        this.guidedNavigator.setRange(offset, end);
    }

    @Override
    public final void setSearchResults(@Nullable PlaceListCallback callback) {
        // A null callback is stored as given.
        this.guidedNavigator.callback = callback;
    }

    @Override
    public final void setSegments(Waypoint[] waypoints) {
        // The waypoint array is stored by reference in excludedTypes.
        this.guidedNavigator.excludedTypes = waypoints;
    }

    @Override
    public final int count() {
        // Fixed at 9, matching the value given to AlongRouteSearchController in the constructor.
        return 9;
    }
}
