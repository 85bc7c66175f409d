/*
 * Builds two tables that map entry point types to response handlers and creates one task for each
 * incoming Intent to be routed through them. Both tables are null until initialize runs: the
 * primary one covers every handled type, and the secondary one holds only directions and place
 * details handlers built from their own providers. createRequest chooses which entry types a
 * request may fill, using a fixed directions list while auto mode is active and otherwise a
 * feature-gated list. resetPendingState shares the pending result and its handled flag with the
 * background executor, and marks that result handled once a page fragment is on top.
 */
package com.google.android.apps.gmm.externalintent2;

import static com.google.au.proto.EntryPoint.*;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.ClientLogger;
import com.google.android.apps.gmm.base.fragments.PageFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.screenon.services.GcoreServices;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.SharedStateCache;
import com.google.android.apps.gmm.externalinvocation.handlers.AddPlaceResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.DirectionsResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.HomeScreenResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.LabeledPlacesResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.LocationSharingResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.MapViewResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.MfeUrlResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.MyMapsResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.PlaceDetailsResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.LocalDiscoveryResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.LocationSharingRequestHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.MajorEventResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.PlaceDetailsHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.PlaceListSharedUrlResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.ReportProblemHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.SearchResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.SocialPlanningResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.StreetViewResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.TransitNetworkResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.TransitStationResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.UgcTasksResponseHandler;
import com.google.android.apps.gmm.externalinvocation.handlers.WebViewResponseHandler;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tasks.IntentTaskResult;
import com.google.android.apps.gmm.shared.tasks.TaskResult;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.EntryPoint;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Also serves as the SharedStateCache, so the task built in createRequest gets this instance
 * directly, and the request filler gets it too.
 */
public class IntentRouter extends com.google.android.apps.gmm.base.veneer.api.VeneerBase implements SharedStateCache {
    /**
     * Null until initialize runs, then the full handler table keyed by entry point.
     */
    @Nullable
    public ExternalIntentRouter primaryHandlers;
    /**
     * Null until initialize runs, then a smaller table holding four directions types and the two
     * place details types.
     */
    @Nullable
    public ExternalIntentRouter secondaryHandlers;
    private final DirectRpcSpec requestFactory;
    public final BaseFragmentActivity fragmentHost;
    public final ExecutorProvider executorProvider;
    private final ExternalIntentModule featureFlags;
    private final GcoreServices mapStateProvider;
    public final ClientLogger clientLogger;
    public final AccountManager2 eventLogger;
    /**
     * Twelve entry points fixed in the constructor, starting with SEARCH and ending with
     * START_PAGE_ROVER.
     */
    public final List<EntryPoint> supportedEntryPoints;
    public final Provider<ExternalIntentDeps> handlerProvider;
    public final BackgroundExecutor sharedState;
    public final StateProvider autoModeDetector;

    /**
     * Only stores the injected dependencies. No handlers exist until initialize is called.
     */
    @Inject
    public IntentRouter(BaseFragmentActivity menuButtonDelegateProvider, AccountManager2 homeActivityLifecycleListener, ClientLogger clientConfig, DirectRpcSpec cacheManager,
            ExecutorProvider executorProvider, BackgroundExecutor clock, StateProvider searchFragmentPlaceController,
            ExternalIntentModule registry, Provider<ExternalIntentDeps> localRequester, GcoreServices cameraTargetProvider) {
        // The trailing empty array fills the varargs tail of ImmutableList.of and adds no
        // elements, so the list has exactly twelve entries.
        this.supportedEntryPoints = ImmutableList.of(SEARCH, DIRECTIONS_DEFAULT, DIRECTIONS_NAVIGATION, DIRECTIONS_NAVIGATION_NAVGO, DIRECTIONS_TRIP_DETAILS, DIRECTIONS_TRANSIT_NAVIGATION, DIRECTIONS_COMMUTE_IMMERSIVE, DIRECTIONS_TWO_WHEELER, STREET_VIEW, PLACE_DETAILS_BASIC, PLACE_DETAILS_FULL, START_PAGE_ROVER, new EntryPoint[0]);
        this.fragmentHost = menuButtonDelegateProvider;
        this.eventLogger = homeActivityLifecycleListener;
        this.clientLogger = clientConfig;
        this.requestFactory = cacheManager;
        this.executorProvider = executorProvider;
        this.sharedState = clock;
        this.autoModeDetector = searchFragmentPlaceController;
        this.featureFlags = registry;
        this.handlerProvider = localRequester;
        this.mapStateProvider = cameraTargetProvider;
    }

    @Override
    public final void initialize() {
        // The base class is initialized before any handler table is built.
        super.initialize();
        ExternalIntentModule themeEnableChecker = this.featureFlags;
        // Each put on this router's handlers map replaces any earlier handler for the same entry
        // point, so the order of the puts decides which one wins.
        ExternalIntentRouter handlers = new ExternalIntentRouter(themeEnableChecker.analytics);
        // One WebView handler instance serves both URL redirection types, the browser one and the
        // WebView one.
        WebViewResponseHandler webViewHandler = new WebViewResponseHandler(themeEnableChecker.urlRedirectionProvider.provide());
        handlers.handlers.put(URL_REDIRECTION_BROWSER, webViewHandler);
        handlers.handlers.put(URL_REDIRECTION_WEBVIEW, webViewHandler);
        handlers.handlers.put(SEARCH, new SearchResponseHandler(themeEnableChecker.searchProvider.provide()));
        // A single directions handler covers six directions types, from the default type to the
        // two-wheeler type, and all of them share one provided directions instance.
        DirectionsResponseHandler directionsHandler = new DirectionsResponseHandler(themeEnableChecker.fragmentHost, themeEnableChecker.locationService, themeEnableChecker.directionsProvider.provide());
        handlers.handlers.put(DIRECTIONS_DEFAULT, directionsHandler);
        handlers.handlers.put(DIRECTIONS_NAVIGATION, directionsHandler);
        handlers.handlers.put(DIRECTIONS_TRIP_DETAILS, directionsHandler);
        handlers.handlers.put(DIRECTIONS_TRANSIT_NAVIGATION, directionsHandler);
        handlers.handlers.put(DIRECTIONS_COMMUTE_IMMERSIVE, directionsHandler);
        handlers.handlers.put(DIRECTIONS_TWO_WHEELER, directionsHandler);
        // Basic and full place details share one handler and one provided instance.
        PlaceDetailsHandler placeDetailsHandler = new PlaceDetailsHandler(themeEnableChecker.placeDetailsProvider.provide());
        handlers.handlers.put(PLACE_DETAILS_BASIC, placeDetailsHandler);
        handlers.handlers.put(PLACE_DETAILS_FULL, placeDetailsHandler);
        handlers.handlers.put(MAP, new MapViewResponseHandler(themeEnableChecker.mapProvider.provide()));
        handlers.handlers.put(STREET_VIEW, new StreetViewResponseHandler(themeEnableChecker.streetViewProvider.provide()));
        handlers.handlers.put(HANDLE_MFE_URL, new MfeUrlResponseHandler(themeEnableChecker.mfeUrlProvider.provide()));
        handlers.handlers.put(MAPS_ENGINE_MAP, new MyMapsResponseHandler(themeEnableChecker.mapsEngineMapProvider.provide()));
        handlers.handlers.put(REPORT_A_PROBLEM, new ReportProblemHandler(themeEnableChecker.reportProblemProvider.provide()));
        handlers.handlers.put(ADD_A_PLACE, new AddPlaceResponseHandler(themeEnableChecker.addPlaceProvider.provide()));
        handlers.handlers.put(START_PAGE_ROVER, new LocalDiscoveryResponseHandler(themeEnableChecker.startPageRoverProvider.provide()));
        handlers.handlers.put(LOCATION_SHARING, new LocationSharingResponseHandler(themeEnableChecker.locationSharingProvider.provide()));
        handlers.handlers.put(LOCATION_SHARING_REQUEST_LOCATION, new LocationSharingRequestHandler(themeEnableChecker.locationSharingRequestProvider.provide()));
        handlers.handlers.put(TRANSIT_NETWORK, new TransitNetworkResponseHandler(themeEnableChecker.transitNetworkProvider.provide()));
        handlers.handlers.put(TRANSIT_RADAR, new TransitStationResponseHandler(themeEnableChecker.transitRadarProvider.provide()));
        handlers.handlers.put(LABELED_PLACES, new LabeledPlacesResponseHandler(themeEnableChecker.labeledPlacesProvider.provide()));
        handlers.handlers.put(OPEN_UGC_TASKS_PAGE, new UgcTasksResponseHandler(themeEnableChecker.ugcTasksProvider.provide()));
        handlers.handlers.put(OPEN_PLACE_LIST, new PlaceListSharedUrlResponseHandler(themeEnableChecker.placeListProvider.provide()));
        // DISPLAY_EXPERIENCE and DISPLAY_MAJOR_EVENT each get their own MajorEventResponseHandler,
        // and each calls provide() separately.
        handlers.handlers.put(DISPLAY_EXPERIENCE, new MajorEventResponseHandler(themeEnableChecker.majorEventProvider.provide()));
        handlers.handlers.put(DISPLAY_MAJOR_EVENT, new MajorEventResponseHandler(themeEnableChecker.majorEventProvider.provide()));
        // Place details pages that lead on to directions or navigation
        PlaceDetailsResponseHandler basicToDirections = new PlaceDetailsResponseHandler(false, themeEnableChecker.placeDetailsDirectionsProvider.provide());
        // Both place details types are paired with DIRECTIONS_DEFAULT and point to the same
        // false-flag instance.
        handlers.register(PLACE_DETAILS_BASIC, DIRECTIONS_DEFAULT, basicToDirections);
        handlers.register(PLACE_DETAILS_FULL, DIRECTIONS_DEFAULT, basicToDirections);
        // The true-flag instance is paired with DIRECTIONS_NAVIGATION for both place details
        // types.
        PlaceDetailsResponseHandler basicToNavigation = new PlaceDetailsResponseHandler(true, themeEnableChecker.placeDetailsDirectionsProvider.provide());
        handlers.register(PLACE_DETAILS_BASIC, DIRECTIONS_NAVIGATION, basicToNavigation);
        handlers.register(PLACE_DETAILS_FULL, DIRECTIONS_NAVIGATION, basicToNavigation);
        handlers.handlers.put(SOCIAL_PLANNING, new SocialPlanningResponseHandler(themeEnableChecker.socialPlanningProvider.provide()));
        handlers.handlers.put(HOME_SCREEN, new HomeScreenResponseHandler(themeEnableChecker.homeScreenProvider.provide()));
        // The field is assigned only after every entry has been put, so this method never
        // publishes a partly filled table.
        primaryHandlers = handlers;
        // Smaller handler set built from its own directions and place details providers
        themeEnableChecker = this.featureFlags;
        // A fresh router that shares nothing with the primary table except the analytics object
        // passed in.
        handlers = new ExternalIntentRouter(themeEnableChecker.analytics);
        // Unlike the primary table, this one leaves out transit navigation and two-wheeler
        // directions and has no entries other than directions and place details.
        directionsHandler = new DirectionsResponseHandler(themeEnableChecker.fragmentHost, themeEnableChecker.locationService, themeEnableChecker.secondaryDirectionsProvider.provide());
        handlers.handlers.put(DIRECTIONS_DEFAULT, directionsHandler);
        handlers.handlers.put(DIRECTIONS_NAVIGATION, directionsHandler);
        handlers.handlers.put(DIRECTIONS_TRIP_DETAILS, directionsHandler);
        handlers.handlers.put(DIRECTIONS_COMMUTE_IMMERSIVE, directionsHandler);
        placeDetailsHandler = new PlaceDetailsHandler(themeEnableChecker.secondaryPlaceDetailsProvider.provide());
        handlers.handlers.put(PLACE_DETAILS_BASIC, placeDetailsHandler);
        handlers.handlers.put(PLACE_DETAILS_FULL, placeDetailsHandler);
        secondaryHandlers = handlers;
    }

    /**
     * Does nothing unless the top fragment is a PageFragment. In that case it finishes the startup
     * tracker and may mark the shared pending result as handled.
     */
    final void resetPendingState(@Nullable EntryIntentType requestType) {
        // peek reads the top of the fragment stack without removing it, so calling this method
        // leaves the stack unchanged.
        if (this.fragmentHost.fragmentStack.peek() instanceof PageFragment) {
            // The startup tracker finishes whenever a page fragment is on top, even if the pending
            // result check below fails.
            this.fragmentHost.component.activityState.startupTracker.finish();
            BackgroundExecutor sharedStateCache = this.sharedState;
            // Built with the handled flag set to true only so it can be compared by equals with
            // the stored pending result. requestType may be null.
            IntentTaskResult intentTaskResult = new IntentTaskResult(requestType, true);
            TaskResult taskResult = sharedStateCache.pendingResult;
            // Only mark as handled when the pending result is the one for this request type
            if (taskResult != null && taskResult.equals(intentTaskResult)) {
                // The flag is set and the trace ended together. A null pending result, or one that
                // is not equal, leaves both untouched.
                sharedStateCache.pendingResultHandled = true;
                Tracer.endTrace();
            }
        }
    }

    @Override
    public final IntentHandler createRequest(Intent intent, @Nullable String callerInfoFetcher) {
        StartPageRequestFiller requestDecorator;
        DirectRpcSpec directRpcSpec = this.requestFactory;
        // While auto mode is active, only the module's fixed directions types are offered, and the
        // feature checks below are skipped.
        if (this.autoModeDetector.isActive()) {
            requestDecorator = new StartPageRequestFiller(this, directRpcSpec, ExternalIntentModule.getDirectionTypes());
        } else {
            ExternalIntentModule updatable = this.featureFlags;
            // Copies handledTypes, so the additions below never change the module's own list. For
            // example, with N handled types and both feature checks passing, the list ends up with
            // N+4 entries; with both failing, it has N+2.
            List arrayList = new ArrayList(updatable.handledTypes);
            // Commute immersive and social planning are always added in this branch, whatever the
            // feature flags say.
            arrayList.add(DIRECTIONS_COMMUTE_IMMERSIVE);
            // The two location sharing types are added together or not at all, depending on the
            // enable-feature parameters.
            if (updatable.netManager.getEnableFeatureParameters().locationSharingEnabled) {
                arrayList.add(LOCATION_SHARING);
                arrayList.add(LOCATION_SHARING_REQUEST_LOCATION);
            }
            arrayList.add(SOCIAL_PLANNING);
            // Two-wheeler directions are offered only when the directions helper reports the mode
            // as enabled.
            if (updatable.directionsHelper.isTwoWheelerEnabled()) {
                arrayList.add(DIRECTIONS_TWO_WHEELER);
            }
            requestDecorator = new StartPageRequestFiller(this, directRpcSpec, arrayList);
        }
        // The executor is fetched from the provider on each call, and this instance is passed as
        // the task's shared-state cache.
        return new ExternalIntentTask(intent, callerInfoFetcher, this.fragmentHost, this.clientLogger, this, requestDecorator, this.mapStateProvider, this.executorProvider.getExecutor());
    }
}
