/*
 * Holds the state behind a station departures page and exposes it through StationOptions.
 * refreshRoute sends a DepartureSearchParams request with routeFuture, a RouteCallback that clears
 * the refresh flags and passes the result to setRoute. setRoute turns the TileDetails into one
 * DeparturesCardModel per distinct line-group key, stores them in steps and fixes the tab
 * position, and updateSelection expands the card under the selected tab. TransitTabs and
 * TabSwipeListener read and call back into these same fields, and setRoute, updateSelection and
 * logSwipeEvent check that they run on the UI thread. needsRefresh tells callers when the data is
 * due for another request.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;
import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DepartureSearchParams;
import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.station.view.StationOptions;
import com.google.android.apps.gmm.directions.station.view.StationTabs;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.Lists;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.events.UserAction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileSlice;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class TransitStationModel implements StationOptions {
    private final EventLogger eventLogger;
    public String routeQuery;
    private final TransitDepartureTimeStrategy strategy;

    @Nullable
    public TileDetails route = null;
    /**
     * A single RouteCallback shared by every refreshRoute call; it writes results straight into
     * this model's public fields.
     */
    public final FutureCallback<TileDetails> routeFuture = new RouteCallback(this);
    private String summary;
    /**
     * Long.MAX_VALUE until a route sets it from the departures state; needsRefresh compares it
     * with the current time in seconds.
     */
    public long nextDepartureSeconds = Long.MAX_VALUE;
    private boolean hasTrafficData;

    public Boolean hasRoute = false;
    public Boolean showError = false;
    public Boolean isFresh = true;
    private Boolean isEmpty = false;
    private Boolean hasSteps = false;
    public Boolean isRefreshing = false;
    /**
     * setRoute replaces this list rather than editing it; TransitTabs and updateSelection index
     * into it.
     */
    public List<DeparturesCardModel> steps = Collections.emptyList();
    /**
     * The last tab position applied by updateSelection; TabSwipeListener compares it with the new
     * position to pick the swipe direction.
     */
    public int selectedStep = 0;
    /**
     * Zero until RouteCallback.onSuccess stamps it; RouteCallback treats zero as never loaded.
     */
    public long lastUpdateMillis = 0;
    @Nullable
    public String errorMessage = null;
    /**
     * Built during field initialisation with this model, so it exists before the constructor body
     * runs and before any route arrives.
     */
    public final TransitTabs tabs = new TransitTabs(this);
    public final Activity activity;
    public final AccountManager2 connectivity;
    public final Clock clock;
    private final OverlayManager routeStore;
    private final DeparturesBuilder stepsBuilder;
    public final Application application;
    public final StationRouteCallback routeService;
    /**
     * The server-supplied refresh interval, converted from seconds in the constructor.
     */
    private final long refreshIntervalMillis;
    private final List<String> stationIds;
    private String destinationId;
    @Nullable
    private final Long selectedStepId;

    public TransitStationModel(Activity activity, AccountManager2 accountManager2, Clock clock, OverlayManager overlayManager, EventLogger eventLogger, DeparturesBuilderFactory departuresBuilderFactory, ServerParameters serverParameters, com.google.common.a.ca<List<DirectionsEntryModel>> entryModels, StationRouteCallback stationRouteCallback, String routeQuery, String destinationId, List<String> stationIds, TransitDepartureTimeStrategy transitDepartureTimeStrategy, @Nullable Long selectedStepId, boolean isTransitTripPageEnabled) {
        this.activity = activity;
        this.connectivity = accountManager2;
        this.clock = clock;
        this.routeStore = overlayManager;
        this.eventLogger = eventLogger;
        // Each dependency is taken from its provider and checked non-null; the numbers 1 to 8
        // identify the argument in the error message.
        this.stepsBuilder = new DeparturesBuilder(
                DeparturesBuilderFactory.checkNotNull(departuresBuilderFactory.activityProvider.get(), 1),
                DeparturesBuilderFactory.checkNotNull(departuresBuilderFactory.directionsServiceProvider.get(), 2),
                DeparturesBuilderFactory.checkNotNull(departuresBuilderFactory.clockProvider.get(), 3),
                DeparturesBuilderFactory.checkNotNull(departuresBuilderFactory.rowFactoryProvider.get(), 4),
                DeparturesBuilderFactory.checkNotNull(departuresBuilderFactory.headerFactoryProvider.get(), 5),
                DeparturesBuilderFactory.checkNotNull(departuresBuilderFactory.stationFactoryProvider.get(), 6),
                DeparturesBuilderFactory.checkNotNull(departuresBuilderFactory.networkManagerProvider.get(), 7),
                DeparturesBuilderFactory.checkNotNull(entryModels, 8), isTransitTripPageEnabled);
        this.application = activity.getApplication();
        this.routeService = stationRouteCallback;
        this.routeQuery = routeQuery;
        this.destinationId = destinationId;
        // Starts true, so getClickAction ignores refresh taps until the first RouteCallback result
        // clears it.
        this.isRefreshing = true;
        this.stationIds = stationIds;
        this.strategy = transitDepartureTimeStrategy;
        this.selectedStepId = selectedStepId;
        this.refreshIntervalMillis = TimeUnit.SECONDS.toMillis(serverParameters.getTransitPagesParameters().refreshRealtimeIntervalSeconds);
    }

    public final void setRoute(@Nullable TileDetails route) {
        boolean wasTransitTrip = false;
        // Must run on the UI thread, since steps and the tab state are shared with the bound
        // views.
        ThreadType.UI_THREAD.checkOnThread(true);
        if (route != null) {
            // True if a route was already applied, so selectedStepId below is honoured only for
            // the first one.
            wasTransitTrip = this.hasRoute.booleanValue();
            this.hasRoute = true;
            this.route = route;
            // The route's fields replace the query, the title (summary) and the destination id;
            // refreshRoute builds its next request from this destinationId.
            this.routeQuery = this.route.tileKey;
            this.summary = this.route.sourceUrl;
            this.destinationId = this.route.attribution;
            DeparturesBuilder departuresBuilder = this.stepsBuilder;
            // The previous cards; populateDepartures receives the one with the same line-group
            // key, looked up by findByLineGroupKey.
            List<DeparturesCardModel> list = this.steps;
            FeatureId destinationId = FeatureId.parseOrNull(this.destinationId);
            // Seeds the first-departure time with Long.MAX_VALUE and realtime with false before
            // any departure is added.
            DeparturesStateBuilderBase departuresStateBuilderBase = new DeparturesStateBuilder().setFirstDepartureUtcSeconds(Long.MAX_VALUE).setHasRealtimeData(false);
            List<TransitInfo> list2 = route.metadataList;
            // Keys already handled; a slice or metadata entry whose key is already here is
            // skipped, so each key yields at most one card.
            Set<Long> seen = new HashSet<>();
            for (TileSlice tileSlice : route.slices) {
                long timeMillis = tileSlice.sequenceNumber;
                // Slices come first and keep their order: slice keys 7, 7, 9 with metadata keys 9,
                // 12 handle 7 once, then 9 with its metadata, then 12 in the second loop.
                if (seen.add(Long.valueOf(timeMillis))) {
                    TransitInfo found = null;
                    // A linear search for the first metadata entry with this key; later entries
                    // with the same key are never used.
                    Iterator<TransitInfo> it = list2.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            TransitInfo transitInfo = it.next();
                            if (transitInfo.timeMillis == timeMillis) {
                                found = transitInfo;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (found != null) {
                        departuresBuilder.populateDepartures(departuresStateBuilderBase, route, destinationId, found, DeparturesBuilder.findByLineGroupKey(list, timeMillis));
                    } else {
                        // With no metadata for this key, a plain LOCAL card is built from the
                        // slice's path and icons alone, with empty lists for its other parts.
                        ArrayList icons = Lists.newArrayList(Lists.transform(TransitTextFormatter.getIcons(tileSlice), CardViewModelFunction.INSTANCE));
                        // The departure time is passed only when slice flag bit 4 is set;
                        // otherwise null.
                        departuresStateBuilderBase.addDeparture((tileSlice.flags & 4) == 4 ? Long.valueOf(tileSlice.sequenceNumber) : null,
                                new DeparturesCardModel(TransitMode.LOCAL, tileSlice.path, Collections.emptyList(), tileSlice.sequenceNumber, departuresBuilder.departuresCallback, DeparturesBuilder.buildLoggingParams(route, null), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), icons, null));
                    }
                }
            }
            // Metadata entries whose keys no slice had are appended after all slice-based cards,
            // in metadata order.
            for (TransitInfo transitInfo2 : route.metadataList) {
                if (seen.add(Long.valueOf(transitInfo2.timeMillis))) {
                    departuresBuilder.populateDepartures(departuresStateBuilderBase, route, destinationId, transitInfo2, DeparturesBuilder.findByLineGroupKey(list, transitInfo2.timeMillis));
                }
            }
            // Frozen as unmodifiable views before build, so the state's list and index cannot be
            // changed through it.
            departuresStateBuilderBase.setDepartures(Collections.unmodifiableList(departuresStateBuilderBase.departures));
            departuresStateBuilderBase.setDeparturesByLineGroupKey(Collections.unmodifiableMap(departuresStateBuilderBase.indexByLineGroupKey));
            DeparturesState state = departuresStateBuilderBase.build();
            IconMapper.apply(this.routeStore, route);
            this.hasTrafficData = state.hasRealtimeData();
            this.nextDepartureSeconds = state.getFirstDepartureUtcSeconds();
            this.steps = state.getDeparturesViewModels();
            // isEmpty and hasSteps are always opposites once a route is applied.
            this.isEmpty = Boolean.valueOf(this.steps.isEmpty());
            this.hasSteps = Boolean.valueOf(!this.isEmpty.booleanValue());
            // On the first route with a requested key, the tab jumps to that card's position; an
            // unknown key leaves the tab where it is. Every other case falls through to the bounds
            // check below.
            if (!wasTransitTrip && this.selectedStepId != null) {
                TransitTabs stationTabs = this.tabs;
                Integer position = state.getDeparturesViewModelsByLineGroupKey().get(this.selectedStepId);
                if (position != null) {
                    stationTabs.updatePosition(position.intValue(), 0.0f);
                    CurvularViews.unbind(stationTabs);
                }
            } else if (this.tabs.selectedPosition >= this.steps.size()) {
                this.tabs.updatePosition(0, 0.0f);
                CurvularViews.unbind(this.tabs);
            }
            // Runs for every non-null route, so the expanded card matches the tab even if it
            // moved.
            updateSelection();
            return;
        }
        // A null route only clears the cards; hasRoute, route and the other fields keep their old
        // values.
        this.steps = Collections.emptyList();
        this.isEmpty = true;
        this.hasSteps = false;
    }

    final void updateSelection() {
        ThreadType.UI_THREAD.checkOnThread(true);
        // Mirrors the tab into selectedStep; a position outside steps collapses every card.
        int selection = this.tabs.selectedPosition;
        this.selectedStep = selection;
        for (int i = 0; i < this.steps.size(); i++) {
            DeparturesCardModel step = this.steps.get(i);
            boolean toggle = i == selection;
            // Only cards whose expanded flag changes are unbound.
            if (toggle != step.expanded.booleanValue()) {
                step.expanded = toggle;
                CurvularViews.unbind(step);
            }
        }
    }

    final void logSwipeEvent(UserActionEvent event) {
        ThreadType.UI_THREAD.checkOnThread(true);
        int step = this.tabs.selectedPosition;
        // When the position is out of range, e.g. there are no steps yet, nothing is logged.
        if (step >= 0 && step < this.steps.size()) {
            DeparturesCardModel element = this.steps.get(step);
            this.eventLogger.logUserAction(event, element.loggingParams);
            return;
        }
        this.steps.size();
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    @Nullable
    public final CharSequence getTitle() {
        return this.summary;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    public final DefaultInstanceHolder getClickAction() {
        // Ignores taps while a request is in flight; RouteCallback clears the flag again.
        if (!this.isRefreshing.booleanValue()) {
            this.isRefreshing = true;
            CurvularViews.unbind(this);
            // A tap always forces a post, and the refresh is logged as a downward swipe against
            // the current card.
            refreshRoute(true);
            logSwipeEvent(new UserActionEvent(UserAction.SWIPE, DirectionalMovement.DOWN));
        }
        // Returned whether or not a refresh started.
        return DefaultInstanceHolder.INSTANCE;
    }

    public final void refreshRoute(boolean forcePost) {
        FeatureId destinationId = FeatureId.parseOrNull(this.destinationId);
        // An unparseable destination id sends no request, and isRefreshing stays as the caller
        // left it.
        if (destinationId != null) {
            DepartureSearchParams params = DepartureSearchParams.builder().setFeatureId(destinationId).setStationIds(this.stationIds).setTimeStrategy(this.strategy).build();
            StationRouteCallback stationRouteCallback = this.routeService;
            stationRouteCallback.onResult(params, forcePost, this.routeFuture);
        }
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    public final Boolean isVisible() {
        // Returns isFresh, which starts true and is cleared by every RouteCallback result.
        return this.isFresh;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    public final Boolean isEnabled() {
        // Returns the isEmpty flag kept by setRoute: true when the last applied route, or a null
        // one, produced no cards.
        return this.isEmpty;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    public final Boolean isSelected() {
        // Returns hasSteps, the opposite of isEmpty once a route is applied.
        return this.hasSteps;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    public final Boolean isExpandable() {
        // Returns isRefreshing, which is true from construction and after a refresh tap until the
        // callback answers.
        return this.isRefreshing;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    @Nullable
    public final String getUrl() {
        // Returns errorMessage, the stale-data text set by RouteCallback.onFailure and cleared on
        // success.
        return this.errorMessage;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    public final Boolean isPrimary() {
        // Returns showError, which is raised only for a failure with no earlier successful load.
        return this.showError;
    }

    public final boolean needsRefresh() {
        // Without an applied route there is no schedule to measure against, so no refresh is asked
        // for.
        if (!this.hasRoute.booleanValue()) {
            return false;
        }
        long nowMillis = this.clock.currentTimeMillis();
        long refreshMillis;
        // Without realtime data, a next departure at least 59 minutes away is refreshed every 59 minutes.
        if (!this.hasTrafficData && this.nextDepartureSeconds >= TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis()) + TimeUnit.MINUTES.toSeconds(59L)) {
            refreshMillis = 3540000L;
        } else {
            refreshMillis = this.refreshIntervalMillis;
        }
        // With a 60 s interval and the last update at 10:00:00, a time of 10:01:30 gives 10:00:00
        // < 10:00:30, which is true; 10:00:20 gives false. The 59-minute case uses 3,540,000 ms.
        return this.lastUpdateMillis < nowMillis - refreshMillis;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationOptions
    public final StationTabs getTabs() {
        return this.tabs;
    }
}
