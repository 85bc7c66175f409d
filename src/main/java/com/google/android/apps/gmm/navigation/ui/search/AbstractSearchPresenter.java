/*
 * Runs a search for the route summary carried by each navigation state. updateState compares the
 * incoming summary with the held searchState. A changed summary, or a paused state, clears the
 * results and starts over. An unchanged summary only resumes or defers the search as the state
 * becomes searchable or not, or as the camera moves between free-movement and refreshable modes.
 * startSearch turns the summary plus the subclass hooks into a TripDetails request, cancels
 * earlier work and dispatches the request as activeSearch. onStart registers event handlers and
 * the day/night observer; onStop removes the observer, cancels in-flight work and remembers
 * whether onStart should restart it.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.location.probability.ProbabilityOverlay;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.model.SearchSelectionEvent;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.search.events.SearchEvent;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.observe.api.Observer;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

/**
 * Abstract base search presenter for search within the map.
 *
 * @param <T> State type.
 */
public abstract class AbstractSearchPresenter<T extends NavigationStatus> extends NavigationUiComponent {

    /**
     * Camera modes in which the view is free of the route. Entering one after a completed, started
     * search makes the results refreshable, and whether a new summary arrives while in one is
     * passed to fillRequest as freeMovementMode.
     */
    private static final gb<CameraMode> FREE_MOVEMENT_MODES =
        gb.a(CameraMode.FREE_MOVEMENT, CameraMode.INSPECT_POINT_ON_ROUTE,
            CameraMode.INSPECT_ROUTE_SECTION, CameraMode.INSPECT_STEP);
    
    /**
     * Camera modes that restart the search in updateState when entered from outside this set while
     * the status is SEARCH_REFRESHABLE.
     */
    private static final gb<CameraMode> REFRESHABLE_MODES =
        gb.a(CameraMode.FOLLOWING, CameraMode.OVERVIEW, CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION,
            CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION);
    
    /**
     * Five minutes expressed in milliseconds, 300000.
     */
    public static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5L);
    
    /**
     * Target under which onStart registers the SearchEvent and SearchSelectionEvent handlers; the
     * same object is passed to postQuietly in onStop.
     */
    private final PresenterHolder listener;
    /**
     * Set as the listener of every request built in startSearch.
     */
    public final NavSearchListener eventHandler;
    public final NavigationUiComponent2 overlayState;
    
    public final EventBus eventBus;
    public final Clock clock;
    public final NavigationViewController uiState;
    /**
     * Receives each built request through onStart as the last step of startSearch.
     */
    private final SearchStateListener searchDispatcher;
    /**
     * Supplies the tile info for a request when the summary carries no rating, or the rating does
     * not parse.
     */
    private final MapController mapController;
    public final ExecutorProvider scheduler;
    /**
     * When false, onStop and the non-searchable branch of updateState leave refreshOnResume and
     * refreshDeferred false, and camera-mode changes never offer or trigger a refresh.
     */
    public final boolean autoSearchEnabled;
    
    public final SearchResultsView routeDisplay;
    /**
     * Captured when a new summary arrives and cleared when a refreshable mode restarts the search;
     * startSearch hands it to fillRequest.
     */
    private boolean freeMovementMode;
    
    
    /**
     * Timer fields.
     */
    public final ClearcutTimingTask start;
    /**
     * Like start, each of these timer tasks is started in the constructor; startSearch touches the
     * timers of start, end, fastEnd and slowResult before dispatching, but not fastResult's.
     */
    public final ClearcutTimingTask end;
    public final ClearcutTimingTask fastEnd;
    public final ClearcutTimingTask slowResult;
    public final ClearcutTimingTask fastResult;
    
    /**
     * Scheduled lookup that cancelPendingSearch detaches by nulling its callback; together with
     * activeSearch it tells onStop and updateState whether a search was in flight.
     */
    @f.a.a_2
    public CancellableRunnable pendingLookup;
    /** Directions options. */
    public final DirectionsHistoryStore directionsOptions;
    /**
     * Latest state passed to updateState; startSearch and onStart read it, so a search started
     * before any updateState would see null.
     */
    @f.a.a_2
    private T currentState;
    /**
     * Resolved only when an expanded summary arrives on an unpaused state.
     */
    private final Lazy<AlertManager> alertManagerProvider;
    public boolean hasMoved;
    /**
     * Copied into the pageLimit field of every request.
     */
    private final int sessionId; 
    /**
     * Mode most recently passed to startSearch; reused on resume while searchStarted is false.
     */
    int lastMode;
    /**
     * Request most recently dispatched; cancelled and cleared by cancelPendingSearch.
     */
    @f.a.a_2
    public SearchResult activeSearch;

    /**
     * Observes the night-mode state between onStart and onStop and runs on the UI thread.
     */
    private final Observer<DayNightState> routeListener;
    /**
     * Summary the current search belongs to, compared with each new state's summary to detect a
     * change; null while there is no search.
     */
    @f.a.a_2
    public RouteSummary searchState;
    private final NightModeManager routeUpdates;
    public long lastUpdateTime;
    public boolean needsRefresh;
    /**
     * Set when the state stops being searchable while a search was in flight (only with
     * autoSearchEnabled), or when onStart cannot resume. It is cleared when the state becomes
     * searchable again, and while set onStart does not restart.
     */
    private boolean refreshDeferred;
    /**
     * Set by onStop when a search was in flight and autoSearchEnabled is true. onStart consumes it
     * to restart, and updateState skips its own resume while it is set so the search is not
     * started twice.
     */
    private boolean refreshOnResume;
    /**
     * Reset on each new summary; when true, a resumed search uses STATE_ACTIVE instead of
     * lastMode.
     */
    public boolean searchStarted;
    @f.a.a_2
    public String searchQuery;
    /**
     * Builds the three helper objects that point back at this presenter and starts all five timers
     * before copying the collaborators.
     */
    public AbstractSearchPresenter(
      AnalyticsLogger analyticsLogger, 
      NavigationUiComponent2 overlayState, 
      NavigationViewController uiState, 
      Clock clock, 
      EventBus eventBus, 
      SearchStateListener searchDispatcher, 
      MapController mapController,
      ExecutorProvider scheduler, 
      AccountId accountId, 
      PreferenceStore options, 
      DirectionsHistoryStore directionsOptions, 
       
      Lazy<AlertManager> alertManagerProvider, 
      Lazy<VoiceRecognizer> recognizer, 
      boolean autoSearchEnabled,
      SearchResultsView routeDisplay,
      int sessionId,
      NightModeManager nightModeManager
      ) {
        this.listener = new PresenterHolder(this);
        this.eventHandler = new NavSearchListener(this);
        this.routeListener = new RouteUpdateListener(this);
        this.start = ((ClearcutTimingSession) analyticsLogger.getMetric(NavigationMetrics.navigationSearchAlongRouteTimeFailed)).startTimer();
        this.end = ((ClearcutTimingSession) analyticsLogger.getMetric(NavigationMetrics.navigationSearchAlongRouteTimeNoResults)).startTimer();
        this.fastEnd = ((ClearcutTimingSession) analyticsLogger.getMetric(NavigationMetrics.navigationOfflineSearchAlongRouteTime)).startTimer();
        this.slowResult = ((ClearcutTimingSession) analyticsLogger.getMetric(NavigationMetrics.navigationSearchAlongRouteTime)).startTimer();
        this.fastResult = ((ClearcutTimingSession) analyticsLogger.getMetric(NavigationMetrics.navigationSearchAlongRouteSavedTime)).startTimer();
        this.overlayState = overlayState;
        this.clock = clock;
        this.eventBus = eventBus;
        this.uiState = uiState;
        this.searchDispatcher = searchDispatcher;
        this.mapController = mapController;
        this.scheduler = scheduler;
        this.autoSearchEnabled = autoSearchEnabled;
        this.routeDisplay = routeDisplay;
        this.sessionId = sessionId;
        this.directionsOptions = directionsOptions;
        this.alertManagerProvider = alertManagerProvider;
        this.routeUpdates = nightModeManager;
    } 

    /**
     * Applies a new state; previousState is null on the first call. It then runs three independent
     * steps in order: summary handling, results-view updates driven by session and destination,
     * and camera-mode transitions.
     */
    public final void updateState(T currentState, @f.a.a_2 T previousState) {
        this.currentState = currentState;
        boolean stateChanged;
        // A paused state always takes the reset path, even with the same summary, so every paused
        // update clears the results and restarts the search in STATE_PAUSED if the state is
        // searchable.
        if (!ba.a(currentState.routeSummary, searchState) || currentState.paused) {
            stateChanged = true;
        } else {
            stateChanged = false;
        }
        if (stateChanged) {
            // Clears the old search (status, results, pending lookup and active request) before
            // adopting the new summary.
            uiState.setSearchStatus(SearchStatus.NO_SEARCH);
            routeDisplay.clearResults();
            cancelPendingSearch();
            searchState = null;
            uiState.setRouteVisible(false);
            searchState = currentState.routeSummary;
            // A null summary means no search: the search UI is hidden and nothing starts.
            if (searchState == null) {
                uiState.hideSearch();
            } else {
                // An expanded summary on an unpaused state announces its subtitle, mapped through
                // getLabelFor, as an OTHER alert from the RESPONSE source.
                if (!currentState.paused && searchState.isExpanded()) {
                    String subtitle = getLabelFor(searchState.getSubtitle());
                    AlertManager alertManager = alertManagerProvider.get();
                    alertManagerProvider.get().prepare();
                    AlertType alertType = AlertType.OTHER;
                    alertManager.show(new AlertMessage(alertType, null, subtitle, null, null, -1),
                            AlertSource.RESPONSE, null);
                }
                uiState.setSearchStatus(SearchStatus.SEARCHING);
                // A new summary starts out not started, and the current camera mode decides the
                // free-movement flag passed to fillRequest.
                searchStarted = false;
                freeMovementMode = FREE_MOVEMENT_MODES.contains(currentState.cameraState.mode);
                if (isSearchable(currentState)) {
                    // STATE_PAUSED makes startSearch log EventCode.PAUSED_SEARCH instead of the
                    // summary's logging source.
                    startSearch(currentState.paused ? SearchState.STATE_PAUSED : SearchState.STATE_IDLE);
                }
            }
        } else if (isSearchable(currentState)) {
            // Same summary: a state that has just turned searchable resumes the search, unless
            // onStop already queued a restart for onStart.
            if (searchState != null && previousState != null && 
            		isSearchable(currentState) && !isSearchable(previousState)) {
                this.refreshDeferred = false;
                if (!refreshOnResume) {
                    startSearch(searchStarted ? SearchState.STATE_ACTIVE : lastMode);
                }
            }
        } else {
            // Leaving the searchable state drops any in-flight search and remembers it in
            // refreshDeferred only when autoSearchEnabled is true.
            refreshDeferred = ((pendingLookup != null) || (activeSearch != null)) ? autoSearchEnabled : false;
            cancelPendingSearch();
        }
        
        boolean sessionFlag;
        boolean destinationFlag;
        // destinationFlag is true on the first call, or when the state switches between having a
        // session or destination and having neither, or between session-only and not. Example:
        // session set and destination null before, both set now, so "any" stays true, session-only
        // flips from true to false, and the flag is true.
        if (previousState == null) {
            destinationFlag = true;
        } else {
            sessionFlag = ((previousState.session != null) || (previousState.destination != null)) ? true : false;
            boolean sessionFlag2 = ((currentState.session != null) || (currentState.destination != null)) ? true : false;
            if (sessionFlag != sessionFlag2) {
            	destinationFlag = true;
            } else {
            	boolean destinationFlag2 = currentState.session != null ? 
                        (currentState.destination == null ? true : false) : false;
            	boolean previousSessionFlag = previousState.session != null ? 
            			(previousState.destination == null ? true : false) : false;
            	destinationFlag = (destinationFlag2) != (previousSessionFlag) ? true : false;
            }
        }
        if (destinationFlag) {
            NavigationSession session = currentState.session;
            boolean currentSessionFlag = (session != null || currentState.destination != null);
            NavigationSession session2 = currentState.session;
            boolean sessionOnly = (session2 != null ? currentState.destination == null : false);
            // A session without a destination shows its route update; otherwise the loading
            // indicator is on exactly when a session or destination exists.
            if (currentSessionFlag && sessionOnly) {
                routeDisplay.showRouteUpdate(session2);
            } else {
                routeDisplay.setLoading(currentSessionFlag);
            }
        }
        // Camera transitions count only with a previous state and autoSearchEnabled. Example:
        // FOLLOWING to FREE_MOVEMENT while SEARCH_COMPLETE and started gives SEARCH_REFRESHABLE. A
        // later FREE_MOVEMENT to OVERVIEW while SEARCH_REFRESHABLE restarts the search as
        // STATE_ACTIVE.
        if (previousState != null) {
            if (this.autoSearchEnabled) {
                CameraMode currentMode = currentState.cameraState.mode;
                CameraMode previousMode = previousState.cameraState.mode;
                if (currentState.searchStatus == SearchStatus.SEARCH_COMPLETE &&
                    FREE_MOVEMENT_MODES.contains(currentMode) &&
                        !FREE_MOVEMENT_MODES.contains(previousMode) && searchStarted) {
                    cancelPendingSearch();
                    uiState.setSearchStatus(SearchStatus.SEARCH_REFRESHABLE);
                } else if (currentState.searchStatus == SearchStatus.SEARCH_REFRESHABLE &&
                        REFRESHABLE_MODES.contains(currentMode) &&
                        !REFRESHABLE_MODES.contains(previousMode)) {
                    freeMovementMode = false;
                    if (isSearchable(currentState)) {
                        startSearch(SearchState.STATE_ACTIVE);
                    }
                    uiState.setSearchStatus(SearchStatus.SEARCHING);
                }
            }
        }
    }

    /**
     * Detaches the pending lookup's callback instead of cancelling it, and cancels the active
     * request. Both fields end null, so repeated calls do nothing further.
     */
    private final void cancelPendingSearch() {
        CancellableRunnable pendingLookup = this.pendingLookup;
        if (pendingLookup != null) {
            pendingLookup.callback = null;
            this.pendingLookup = null;
        }
        NetRequest activeSearch = this.activeSearch;
        if (activeSearch != null) {
            activeSearch.cancel();
            this.activeSearch = null;
        }
    }

    /**
     * Whatever the superclass restores, the search status starts at NO_SEARCH.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        uiState.setSearchStatus(SearchStatus.NO_SEARCH);
    }

    /**
     * Registers the day/night observer on the UI thread and the two UI-thread event handlers,
     * numbered 0 and 1, under the holder. It then restarts a search that onStop interrupted,
     * provided no deferral is pending and the current state is active; a non-searchable state is
     * marked deferred instead.
     */
    @Override
    public void onStart() {
        routeUpdates.getStateObservable().addObserver(routeListener, scheduler.getExecutor(ThreadType.UI_THREAD));
        EventBus bus = eventBus;
        PresenterHolder holder = listener;
        fn subscribers = new gf<>();
        subscribers.a(SearchEvent.class, new EventSubscriber(0, SearchEvent.class, holder, ThreadType.UI_THREAD));
        subscribers.a(SearchSelectionEvent.class, new EventSubscriber(1, SearchSelectionEvent.class, holder, ThreadType.UI_THREAD));
        bus.registerHandlers(holder, (ge)subscribers.a());
        if (this.refreshOnResume) {
            this.refreshOnResume = false;
            if (!this.refreshDeferred) {
                T current = this.currentState;
                if (current != null && current.isActive()) {
                    if (isSearchable(this.currentState)) {
                        startSearch(searchStarted ? SearchState.STATE_ACTIVE : lastMode);
                    } else {
                        refreshDeferred = true;
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        eventBus.postQuietly(listener);
        routeUpdates.getStateObservable().removeObserver(routeListener);
        // Must be computed before cancelPendingSearch clears both fields, or the in-flight search
        // would never be remembered.
        refreshOnResume = ((pendingLookup != null) || (activeSearch != null)) ? autoSearchEnabled : false;
        cancelPendingSearch();
    }

    /**
     * Tears down everything tied to the current summary and hides both the results and the search
     * UI before the superclass reset; with searchState null, the next non-null summary counts as a
     * change.
     */
    @Override
    public final void onReset() {
        uiState.setSearchStatus(SearchStatus.NO_SEARCH);
        routeDisplay.clearResults();
        cancelPendingSearch();
        searchState = null;
        routeDisplay.hideResults();
        uiState.hideSearch();
        super.onReset();
    }

    /**
     * Does nothing without a summary. Otherwise it records state as lastMode and builds
     * TripDetails from the summary's extra proto, fillRequest, the subtitle label, segment info,
     * sessionId and a user action event. It wraps that with a filter and an overlay, cancels
     * earlier work and dispatches the request.
     */
    final void startSearch(int state) {
        if (searchState != null) {
            lastMode = state;
            TripDetailsBuilder tripDetails2 = (TripDetailsBuilder)TripDetails.defaultInstance.a(br.e, null);
            // The extra proto is applied to the builder before anything else, so fields assigned
            // afterwards take precedence over it.
            if (searchState.getExtraProto() != null) {
                TripDetails extraProto = searchState.getExtraProto();
                tripDetails2.G();
                bk message = tripDetails2.b_3;
                ds.a.a(message.getClass()).b(message, extraProto);
            }
            
            fillRequest(tripDetails2, currentState, freeMovementMode);
            String subtitle = searchState.getSubtitle();
            tripDetails2.G();
            TripDetails tripDetails = (TripDetails)tripDetails2.b_3;
            // A summary without a subtitle throws NullPointerException here. The kind bits record
            // which fields are set: 1 label, 2 segmentInfo, 0x10 pageLimit, 0x1000000
            // userActionEvent.
            if (subtitle == null) {
                throw new NullPointerException();
            }
            tripDetails.kind |= 1;
            tripDetails.label = subtitle;
            // Segment info comes from the summary's rating when present and parsed, otherwise from
            // the map controller's tile info; if both are null the call throws before dispatch.
            SerializableProto<SegmentInfo> rating = searchState.getRating();
            SegmentInfo segmentInfo = null;
            SegmentInfo tileInfo = null;
            if (rating != null) {
                dp parser = (dp)SegmentInfo.DEFAULT_INSTANCE.a(br.d, null);
                SegmentInfo defaultInstance = SegmentInfo.DEFAULT_INSTANCE;
                segmentInfo = rating.parseValue(parser, defaultInstance);
            }
            
            if (segmentInfo == null) {
            	tileInfo = mapController.getTileInfo();
            } else {
            	tileInfo = segmentInfo;
            }
            tripDetails2.G();
            TripDetails tripDetails3 = (TripDetails)tripDetails2.b_3;
            if (tileInfo == null) {
                throw new NullPointerException();
            }
            tripDetails3.segmentInfo = tileInfo;
            tripDetails3.kind |= 2;
            int sessionId = this.sessionId;
            tripDetails2.G();
            TripDetails tripDetails4 = (TripDetails)tripDetails2.b_3;
            tripDetails4.kind |= 0x10;
            tripDetails4.pageLimit = sessionId;
            UserActionEventBuilder userActionEvent = (UserActionEventBuilder)UserActionEvent.defaultInstance.a(br.e, null);
            // STATE_ACTIVE requests set flag 0x800 and the flagged field on the user action event.
            if (state == SearchState.STATE_ACTIVE) {
                userActionEvent.G();
                UserActionEvent userActionEvent4 = (UserActionEvent)userActionEvent.b_3;
                userActionEvent4.flags |= 0x800;
                userActionEvent4.flagged = true;
            }
            // The action info's durationSeconds carries a code: the summary's logging source
            // number, or EventCode.PAUSED_SEARCH for paused searches. Bit 8 marks it set, and flag
            // 0x10 marks actionInfo set on the event.
            if (state != SearchState.STATE_PAUSED) {
                RouteStepBuilder actionInfo = (RouteStepBuilder)RouteStep.DEFAULT_INSTANCE.a(br.e, null);
                int category = searchState.getLoggingSource().getNumber();
                actionInfo.G();
                RouteStep routeStep = (RouteStep)actionInfo.b_3;
                routeStep.durationSeconds = category;
                routeStep.bitField0 |= 8;
                userActionEvent.G();
                UserActionEvent userActionEvent2 = (UserActionEvent)userActionEvent.b_3;
                userActionEvent2.actionInfo = (RouteStep)((bk)actionInfo.L());
                userActionEvent2.flags |= 0x10;
            } else {
                RouteStepBuilder actionInfo2 = (RouteStepBuilder)RouteStep.DEFAULT_INSTANCE.a(br.e, null);
                int stopped = EventCode.PAUSED_SEARCH.value;
                actionInfo2.G();
                RouteStep routeStep2 = (RouteStep)actionInfo2.b_3;
                routeStep2.durationSeconds = stopped;
                routeStep2.bitField0 |= 8;
                userActionEvent.G();
                UserActionEvent userActionEvent3 = (UserActionEvent)userActionEvent.b_3;
                userActionEvent3.actionInfo = (RouteStep)((bk)actionInfo2.L());
                userActionEvent3.flags |= 0x10;
            }
            // The summary's title, when bf.a does not hold for it, goes into the event's sessionId
            // field with flag 2.
            if (!bf.a(searchState.getTitle())) {
                String title = searchState.getTitle();
                userActionEvent.G();
                UserActionEvent userActionEvent5 = (UserActionEvent)userActionEvent.b_3;
                if (title == null) {
                    throw new NullPointerException();
                }
                userActionEvent5.flags |= 2;
                userActionEvent5.sessionId = title;
            }
            UserActionEvent userActionEvent6 = (UserActionEvent)((bk)userActionEvent.L());
            tripDetails2.G();
            TripDetails tripDetails5 = (TripDetails)tripDetails2.b_3;
            if (userActionEvent6 == null) {
                throw new NullPointerException();
            }
            tripDetails5.userActionEvent = userActionEvent6;
            tripDetails5.kind |= 0x1000000;
            // The filter carries only the summary's description, as streetName, with no location.
            PlacemarkFilter filter = new PlacemarkFilter();
            String description = searchState.getDescription();
            filter.location = null;
            filter.streetName = description;
            // The overlay from buildOverlay may be null; results and errors for the request go to
            // eventHandler.
            SearchResult request = new NavSearchRequest((TripDetails)((bk)tripDetails2.L()), filter, buildOverlay(currentState));
            request.listener = eventHandler;
            if (!directionsOptions.enabled) {
                request.flags = SearchFlags.RESTRICTED;
            }
            // Earlier work is cancelled only after the request is fully built, so an exception
            // while building leaves the previous search running.
            cancelPendingSearch();
            activeSearch = request;
            // The timers of start, end, fastEnd and slowResult are updated here, each only when
            // present, right before dispatch.
            com.google.android.gms.clearcut.t startTimer = start.timer;
            if (startTimer != null) {
                startTimer.a = com.google.android.gms.clearcut.h_2.l(startTimer.c.c).b();
            }
            com.google.android.gms.clearcut.t endTimer = end.timer;
            if (endTimer != null) {
                endTimer.a = com.google.android.gms.clearcut.h_2.l(endTimer.c.c).b();
            }
            com.google.android.gms.clearcut.t fastEndTimer = fastEnd.timer;
            if (fastEndTimer != null) {
                fastEndTimer.a = com.google.android.gms.clearcut.h_2.l(fastEndTimer.c.c).b();
            }
            com.google.android.gms.clearcut.t slowResultTimer = slowResult.timer;
            if (slowResultTimer != null) {
                slowResultTimer.a = com.google.android.gms.clearcut.h_2.l(slowResultTimer.c.c).b();
            }
            searchDispatcher.onStart(request);
        }
    }

    /**
     * Subclass hook for the overlay attached to each request; may return null.
     */
    @f.a.a_2
    public abstract ProbabilityOverlay buildOverlay(T state);

    /**
     * Maps the summary subtitle to the text announced when an expanded summary arrives.
     */
    public abstract String getLabelFor(String subtitle);

    /**
     * Subclass hook that adds state-specific fields. It runs after the extra proto is applied but
     * before label, segment info, pageLimit and the user action event are set, so those later
     * fields override it.
     */
    public abstract void fillRequest(TripDetailsBuilder tripDetails, T state, boolean freeMovementMode);

    /**
     * Decides whether a state may search; it gates every call to startSearch and decides between
     * resuming and deferring.
     */
    public abstract boolean isSearchable(T state);
}
