/*
 * Turns a list of places into lettered map callouts and result rows for the in-car search view,
 * and keeps the map's labels in step with the page being shown. showResults resets all state,
 * drops places without coordinates or near an excluded waypoint, builds one NavigationSession and
 * SearchResult per accepted place up to a cap, creates a lettered label entry for each, hands the
 * sessions to searchController and reports the results through callback. setRange then puts the
 * labels for a window of entries on the label layer and asks resultsDisplay to show that page.
 * routes, entries, resultPoints and addedMarkers are shared by all of these calls, and most of the
 * calls check that they run on the UI thread.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.destination.CarDestination;
import com.google.android.apps.gmm.car.navigation.search.api.PlaceListCallback;
import com.google.android.apps.gmm.car.navigation.search.api.SearchResult;
import com.google.android.apps.gmm.car.overlay.callout.CalloutRenderer;
import com.google.android.apps.gmm.car.overlay.callout.CalloutStyles;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.map.MapContainer;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.RectHitScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.internal.config.MapOptions;
import com.google.android.apps.gmm.navigation.session.MarkerSize;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.session.NavigationSessionBuilder;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.search.CalloutMarkerCandidateScoringHelper;
import com.google.android.apps.gmm.navigation.ui.search.CandidateScorer;
import com.google.android.apps.gmm.navigation.ui.search.SearchCandidate;
import com.google.android.apps.gmm.navigation.ui.search.SearchMarkerManager;
import com.google.android.apps.gmm.navigation.ui.search.SearchResultsView;
import com.google.android.apps.gmm.navigation.ui.search.SearchSource;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.logging.aq;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteFormat;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CarSearchResultsController implements SearchResultsView {
    /**
     * Shared empty array, so excludedTypes starts empty rather than null and the exclusion loop
     * simply does nothing.
     */
    private static final Waypoint[] NO_ITEMS = new Waypoint[0];
    /**
     * Labels currently on the label layer, all taken from entries by addMarkers; clearMarkers
     * takes them off the layer without releasing them.
     */
    private final List<AnchoredLabel> addedMarkers;
    /**
     * Places whose waypoint isNear any of these within 1.0 are dropped by showResults before they
     * get a letter.
     */
    public Waypoint[] excludedTypes;
    public final CalloutRenderer markerStyle;
    private final NavigationViewController resultsDisplay;
    /**
     * One session per accepted place in result order, so index i here matches entries index i and
     * the i-th letter.
     */
    public final List<NavigationSession> routes;
    public final SearchMarkerManager searchController;
    private final Clock clock;
    @Nullable
    private final CarSearchOptions searchOptions;
    /**
     * One label entry per route, rebuilt by showResults and setSearchEnabled and emptied by
     * removeMarkers.
     */
    private final List<SearchResultEntry> entries;
    /**
     * startIndex and endIndex bound the half-open window of entries shown by setRange; both are
     * reset to 0 whenever results are cleared or replaced.
     */
    public int startIndex = 0;
    public int endIndex = 0;
    /**
     * One map point per accepted place, parallel to routes, passed to resultsDisplay by setRange.
     */
    public final List<WorldPoint> resultPoints = new ArrayList();
    private final EventLogger eventLogger;
    /**
     * Passed to createCalloutIcon and setLabelMode, so the callouts' look depends on it.
     */
    private boolean isActive;
    private final MapOptions mapOptions;
    private final MapContainer mapView;
    /**
     * May be null; receives the accepted results, or null when the input list was null or empty.
     */
    public PlaceListCallback callback;
    private final boolean useCompactLayout;

    public CarSearchResultsController(NavigationViewController resultsDisplay, EventLogger eventLogger, Clock clock, Context context, boolean isActive, MapContainer mapView, EventBus eventBus, @Nullable CarSearchOptions searchOptions, MapOptions mapOptions, boolean useCompactLayout) {
        // Starts with empty route and entry lists and a marker manager built on the map's own
        // label store and bitmap factory.
        this(resultsDisplay, new ArrayList(), new ArrayList(), new SearchMarkerManager(eventBus, mapView.getLabelStore(), mapView.getLabelBitmapFactory()), searchOptions, eventLogger, clock, context, isActive, mapView, mapOptions, useCompactLayout);
    }

    private CarSearchResultsController(NavigationViewController resultsDisplay, List<NavigationSession> routes, List<SearchResultEntry> entries, SearchMarkerManager searchController, @Nullable CarSearchOptions searchOptions, EventLogger eventLogger, Clock clock, Context context, boolean isActive, MapContainer mapView, MapOptions mapOptions, boolean useCompactLayout) {
        this.excludedTypes = NO_ITEMS;
        this.addedMarkers = new ArrayList();
        this.resultsDisplay = resultsDisplay;
        this.routes = routes;
        this.entries = entries;
        this.searchController = searchController;
        this.eventLogger = eventLogger;
        this.clock = clock;
        this.isActive = isActive;
        this.mapOptions = mapOptions;
        this.mapView = mapView;
        this.searchOptions = searchOptions;
        this.useCompactLayout = useCompactLayout;
        Resources resources = context.getResources();
        LabelBitmapFactory labelBitmapFactory = mapView.getLabelBitmapFactory();
        // One renderer is reused for every callout made by createEntries; the fixed int arguments
        // are passed through as they are.
        this.markerStyle = new CalloutRenderer(resources, labelBitmapFactory,
                -1, -553648129, -3851991, -2072491, -3851991, -2072491);
    }

    @Override
    public final void setSearchEnabled(boolean enabled) {
        // Nothing happens when the state is unchanged, so repeated calls keep the current labels.
        if (this.isActive != enabled) {
            this.isActive = enabled;
            // Existing callouts were drawn with the old isActive, so all labels are released and
            // rebuilt with the new state, then the previous window is put back; the rebuilt
            // entries carry no logging params.
            removeMarkers();
            this.entries.addAll(createEntries(this.routes, false));
            addMarkers(this.startIndex, this.endIndex);
            this.searchController.setLabelMode(enabled, this.routes);
        }
    }

    public final void setRange(int startIndex, int endIndex) {
        // An empty or inverted range is ignored and the current markers stay as they are.
        if (startIndex < endIndex) {
            this.startIndex = Math.max(startIndex, 0);
            // Clamping keeps addMarkers inside entries, e.g. setRange(-2, 20) with 7 entries shows
            // entries 0 to 7.
            this.endIndex = Math.min(endIndex, this.entries.size());
            this.searchController.setResults(this.routes);
            addMarkers(this.startIndex, this.endIndex);
            // Round the visible end up to a whole page of three results.
            int ceil = 3 * (((this.endIndex - 1) / 3) + 1);
            this.resultsDisplay.showRouteSteps(this.resultPoints, false, false,
                    Math.min(ceil, this.entries.size()), this.useCompactLayout);
        } else {
            Object[] objArr = new Object[]{Integer.valueOf(startIndex), Integer.valueOf(endIndex)};
        }
    }

    @Override
    public final void clearResults() {
        // The marker manager is cleared before routes is emptied, then every label is released and
        // the window and points are reset.
        ThreadType.UI_THREAD.verifyOnThread(true);
        this.searchController.clearMarkers();
        ThreadType.UI_THREAD.verifyOnThread(true);
        this.routes.clear();
        removeMarkers();
        this.endIndex = 0;
        this.startIndex = 0;
        this.resultPoints.clear();
    }

    @Override
    public final void hideResults() {
        // Beyond clearResults, cached data and callout bitmaps are dropped, so the next results
        // are rendered from scratch.
        clearResults();
        this.searchController.clearCaches();
        this.markerStyle.recycleBitmaps();
    }

    @Override
    public final void setLoading(boolean loading) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        if (loading) {
            // Labels only leave the map; entries keep them, so a later setRange can show them
            // again without rebuilding.
            this.searchController.setResults(null);
            clearMarkers();
        }
    }

    @Override
    public final void showRouteUpdate(NavigationSession route) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // A route update hides the results in the same way a new load does.
        this.searchController.setResults(null);
        clearMarkers();
    }

    /**
     * Builds one label entry per session, lettered by position; since showResults caps routes at
     * 9, letters run from A to at most I. When addLabels is true each candidate also gets UE3
     * logging params.
     */
    private final List<SearchResultEntry> createEntries(List<NavigationSession> list, boolean addLabels) {
        List<SearchResultEntry> newEntries = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            // Results are labelled A, B, C, ...
            String label = String.valueOf(Character.toChars(i + 65));
            NavigationSession navigationSession = list.get(i);
            ThreadType.UI_THREAD.verifyOnThread(true);
            Ue3LoggingParams ue3LoggingParams = null;
            if (addLabels) {
                aq event = aq.ff;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = event;
                ue3LoggingParams = builder.build();
                // The message is logged only when serverEi and serverVed are empty and
                // clientLeafVe is null, which with clientLeafVe set just above can only happen if
                // the event is null.
                if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)) {
                    if (Strings.isNullOrEmpty(ue3LoggingParams.serverVed)) {
                        if (ue3LoggingParams.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                    }
                }
            }
            SearchCandidate searchCandidate =
                    new SearchCandidate(navigationSession.placemark, this.eventLogger, ue3LoggingParams);
            FeatureProto featureProto = this.markerStyle.createCalloutIcon(navigationSession.placemark, label, false, this.isActive);
            AnchoredLabel anchoredLabel = this.mapView.getLabelStore().createLabel(featureProto, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
            anchoredLabel.update();
            // The position i is later passed to addLabel as the label's int argument.
            newEntries.add(new SearchResultEntry(anchoredLabel, searchCandidate, i));
        }
        return newEntries;
    }

    /**
     * Takes every label off the layer and returns it to the label store; afterwards entries and
     * addedMarkers are empty, so createEntries must run again before addMarkers can show anything.
     */
    final void removeMarkers() {
        for (SearchResultEntry searchResultEntry : this.entries) {
            this.mapView.getLabelLayer().removeLabel(searchResultEntry.marker);
            this.mapView.getLabelStore().releaseLabel(searchResultEntry.marker);
        }
        this.entries.clear();
        for (AnchoredLabel anchoredLabel : this.addedMarkers) {
            this.mapView.getLabelLayer().removeLabel(anchoredLabel);
            this.mapView.getLabelStore().releaseLabel(anchoredLabel);
        }
        this.addedMarkers.clear();
    }

    /**
     * Requires 0 <= startIndex <= endIndex <= entries.size(), otherwise entries.get throws; labels
     * already shown are hidden first so none is added twice.
     */
    private final void addMarkers(int startIndex, int endIndex) {
        clearMarkers();
        ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();
        for (int i = startIndex; i < endIndex; i++) {
            mapBuilder.put(this.entries.get(i).marker, this.entries.get(i).searchItem);
        }
        ImmutableMap candidateMap = mapBuilder.build();
        // One scoring helper built over the window's label-to-candidate map is shared by every
        // label added below; the false and Integer.MAX_VALUE arguments are passed as they are.
        CalloutMarkerCandidateScoringHelper calloutMarkerCandidateScoringHelper = new CalloutMarkerCandidateScoringHelper(false, Integer.MAX_VALUE,
                candidateMap, new CandidateScorer(candidateMap),
                new RectHitScorer(), new OverlapScorer(), new OverlapSumScorer(), new ScoringHelper());
        while (startIndex < endIndex) {
            AnchoredLabel anchoredLabel = this.entries.get(startIndex).marker;
            this.mapView.getLabelLayer().addLabel(anchoredLabel, calloutMarkerCandidateScoringHelper,
                    FeatureKind.NAVIGATION_SEARCH_RESULT,
                    this.entries.get(startIndex).index, CalloutStyles.calloutAnchors);
            this.addedMarkers.add(anchoredLabel);
            startIndex++;
        }
    }

    /**
     * Unlike removeMarkers, labels are not released and entries are kept, so they can be shown
     * again.
     */
    private final void clearMarkers() {
        for (AnchoredLabel anchoredLabel : this.addedMarkers) {
            this.mapView.getLabelLayer().removeLabel(anchoredLabel);
        }
        this.addedMarkers.clear();
    }

    @Override
    public final void showResults(@Nullable List<Place> list, boolean labelsEnabled, boolean compact, @Nullable String query, int searchState) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        if (list != null) {
            list.size();
        }
        ThreadType.UI_THREAD.verifyOnThread(true);
        // All previous results, labels, window bounds and points are discarded before the new list
        // is read.
        this.routes.clear();
        removeMarkers();
        this.endIndex = 0;
        this.startIndex = 0;
        this.resultPoints.clear();
        List<SearchResult> results = new ArrayList<>();
        if (list != null) {
            // An empty list ends like a null list: no entries, no markers, and a null result for
            // the callback.
            if (list.isEmpty()) {
                this.searchController.setResults(this.routes);
                clearMarkers();
                if (this.callback != null) {
                    this.callback.onResults(null);
                    return;
                }
                return;
            }
            // Caps the accepted results, e.g. 12 places with compact true give the first 8
            // accepted ones, lettered A to H; skipped places do not count.
            int maxResults = !compact ? 9 : 8;
            for (Place place : list) {
                // Places without coordinates are skipped entirely and take no letter.
                if (place.getLatLng() != null) {
                    CarDestination destination = new CarDestination(place.getWaypoint(), place.getSubtitle(true), place.getTitle(), place.getFeatureId(), place, null, true);
                    Waypoint waypoint = destination.waypoint;
                    // Skip places that coincide with an excluded waypoint.
                    boolean excluded = false;
                    for (Waypoint excludedWaypoint : this.excludedTypes) {
                        if (waypoint.isNear(excludedWaypoint, 1.0)) {
                            excluded = true;
                            break;
                        }
                    }
                    if (!excluded) {
                        LatLng2 latLng = place.getLatLng();
                        WorldPoint worldPoint = null;
                        if (latLng != null) {
                            worldPoint = new WorldPoint();
                            worldPoint.setFromLatLng(latLng.latitude, latLng.longitude);
                        }
                        // Added only for accepted places, so resultPoints stays parallel to routes
                        // and results.
                        this.resultPoints.add(worldPoint);
                        Optional rank = place.hasRank() ? Optional.of(place.getRank()) : Optional.absent();
                        NavigationSessionBuilder builder = new NavigationSessionBuilder();
                        builder.title = place.getTitle();
                        builder.location = worldPoint;
                        builder.rank = rank;
                        builder.category = place.getCategory();
                        builder.markerSize = MarkerSize.SMALL;
                        // Sessions remember whether the search came from the default source; only
                        // other sources get logging params in createEntries.
                        builder.fromDefaultSource = searchState == SearchSource.DEFAULT;
                        builder.hoursText = place.getHours().getStatusText(this.clock);
                        builder.address = place.getFormattedAddress();
                        HotelSearchParams hotelParams = place.getHotelParams();
                        // hotelPrice is null when there are no hotel params or the display price
                        // is empty, and starRating is null when the place reports NaN.
                        builder.hotelPrice = (hotelParams == null || Strings.isNullOrEmpty(hotelParams.searchInfo.displayPrice)) ? null : hotelParams.searchInfo.displayPrice;
                        builder.starRating = Float.isNaN(place.getStarRating()) ? null : Float.valueOf(place.getStarRating());
                        builder.priceInfo = place.getPriceInfo();
                        builder.secondaryInfo = place.getSecondaryInfo();
                        builder.highlighted = false;
                        builder.adInfo = place.getAdInfo();
                        builder.mapOptions = this.mapOptions;
                        builder.compact = compact;
                        NavigationSession navigationSession = new NavigationSession(builder);
                        this.routes.add(navigationSession);
                        // The letter comes from the count of results accepted so far, so letters
                        // stay contiguous past skipped places and match the letters createEntries
                        // gives the same routes.
                        String label = String.valueOf(Character.toChars(results.size() + 65));
                        results.add(new SearchResult(destination, navigationSession, label, worldPoint));
                        if (results.size() == maxResults) {
                            break;
                        }
                    }
                }
            }
            // Entries are built for all accepted routes but not put on the map; clearMarkers
            // leaves the map empty until setRange picks a window.
            this.entries.addAll(createEntries(this.routes, searchState != SearchSource.DEFAULT));
            this.searchController.setResults(this.routes);
            clearMarkers();
            PlaceListCallback placeListCallback = this.callback;
            if (placeListCallback != null) {
                placeListCallback.onResults(results);
            }
        } else {
            // A null list clears the marker manager's results and tells the callback there are
            // none.
            this.searchController.setResults(this.routes);
            clearMarkers();
            PlaceListCallback placeListCallback2 = this.callback;
            if (placeListCallback2 != null) {
                placeListCallback2.onResults(null);
            }
        }
    }
}
