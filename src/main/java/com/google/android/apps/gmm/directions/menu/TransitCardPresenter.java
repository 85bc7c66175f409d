/*
 * Route card model that gives the view layer, through RouteModel, a travel-mode summary, an
 * optional trip model, optional transit details and a header state provider. When a
 * TransitDirectionsController is given, the constructor registers a TransitUpdateListener with it.
 * Each later update then recomputes the header provider's active flag and calls ed.a on the
 * presenter. isError and that flag both come from whether the controller's updateGate is
 * non-empty. setSheetState pushes a new sheet style into the summary and resets the trip model.
 * For the expanded styles it also requests coordinate details for each unloaded trip section.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.avoidance.SummarySection;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.DirectionsView;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.model.RouteDetailsModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.TransitCardModel;
import com.google.android.apps.gmm.directions.model.TripCardModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.aq;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.routing.RouteExtraDetails;
import com.google.maps.proto.routing.RouteExtras;
import com.google.protos.api.messages.SearchMode;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.SearchResponseBuilder;

import f.meta.Nullable;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class TransitCardPresenter implements RouteModel {
    /**
     * Passed to WeakCallback.register together with the listener and executor, and kept in a final
     * field for as long as the presenter exists.
     */
    private final CancelableList cancelables = new CancelableList();
    private final DirectionsView listener;
    @Nullable
    public final GpsStatusProvider expandState;
    public final int index;
    public final TravelModeSummaryModel state;
    @Nullable
    public final TripModel tripModel;
    @Nullable
    public final TransitDetailsCardModel transitDetails;
    @Nullable
    public final TransitDirectionsController transitRoute;
    /**
     * Created during field initialisation, before the constructor body runs, so it already exists
     * when the constructor registers it. It holds this presenter as its owner.
     */
    private final EventCallback transitListener = new TransitUpdateListener(this);

    TransitCardPresenter(TravelModeSummaryModel travelModeSummaryModel, @Nullable TripModel tripModel, @Nullable TransitDetailsCardModel transitDetailsCardModel, int index, DirectionsView directionsView, az defaultBase, GpsStatusProvider gpsStatusProvider, Executor executor, @Nullable TransitDirectionsController transitDirectionsController) {
        this.state = travelModeSummaryModel;
        this.tripModel = tripModel;
        this.transitDetails = transitDetailsCardModel;
        this.index = index;
        this.listener = directionsView;
        this.expandState = gpsStatusProvider;
        this.transitRoute = transitDirectionsController;
        // Without a controller nothing is registered and the header provider's active flag is left
        // untouched.
        if (transitDirectionsController != null) {
            WeakCallback.register(this.transitListener, transitDirectionsController, this.cancelables, executor);
            GpsStatusProvider gpsStatusProvider2 = this.expandState;
            // With no header provider there is no flag to set, so the constructor stops here.
            if (gpsStatusProvider2 == null || this.transitRoute == null) {
                return;
            }
            // This is the same rule TransitUpdateListener.onEvent applies on each update: the
            // provider is active exactly while updateGate is non-empty, so the initial state and
            // later states agree.
            gpsStatusProvider2.setActive(!this.transitRoute.updateGate.isEmpty());
        }
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    public final RouteDetailsModel getDetails() {
        return this.state;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    @Nullable
    public final TransitDetailsCardModel getTransitInfo() {
        return this.transitDetails;
    }

    /**
     * The header is the header state provider itself, returned as a TripCardModel. It is null when
     * no provider was given.
     */
    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    @Nullable
    public final TripCardModel getHeader() {
        return this.expandState;
    }

    /**
     * True only when a controller exists and its updateGate is non-empty, which matches the header
     * provider's active flag.
     */
    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    public final Boolean isError() {
        TransitDirectionsController transitDirectionsController = this.transitRoute;
        return Boolean.valueOf(transitDirectionsController != null && !transitDirectionsController.updateGate.isEmpty());
    }

    /**
     * Each read calls hideLoading on the directions view, when one is set, before returning dk.a,
     * so reading the background also acts on the view.
     */
    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    public final dk getBackground() {
        if (this.listener != null) {
            this.listener.hideLoading();
        }
        return dk.a;
    }

    /**
     * Does nothing when the summary already has this style, so a repeated call with the same state
     * neither resets the trip model nor sends new requests.
     */
    public final void setSheetState(InfoSheetState infoSheetState) {
        if (this.state.cardStyle != infoSheetState) {
            this.state.setCardStyle(infoSheetState);
            if (this.tripModel != null) {
                TripModel tripModel = this.tripModel;
                // A style change restarts the trip model from its initial state and marks every
                // section inactive before any request goes out.
                tripModel.currentState = tripModel.initialState;
                Iterator<SummarySection> it = tripModel.sections.iterator();
                while (it.hasNext()) {
                    it.next().active = false;
                }
                // isLoading reads state.cardStyle, so this check runs after setCardStyle and sees
                // whatever style that call left. Only the two expanded header styles lead to
                // fetches.
                if (isLoading()) {
                    TripModel tripModel2 = this.tripModel;
                    // Request step details for every section that is not loaded yet.
                    for (SummarySection summarySection : tripModel2.sections) {
                        // Sections already marked loaded are skipped; each unloaded section gets
                        // its own request and index list.
                        if (!summarySection.loaded) {
                            // Collects the entry indices whose coordinates go into the request, in
                            // the same order as the points, so the k-th recorded index belongs to
                            // the k-th point in the request.
                            eh entryListBuilder = new eo<>();
                            SearchResponseBuilder searchResponseBuilder = (SearchResponseBuilder) SearchResponse.DEFAULT_INSTANCE.a(br.e, null);
                            int mode = SearchMode.DEFAULT;
                            searchResponseBuilder.G();
                            SearchResponse searchResponse = (SearchResponse) searchResponseBuilder.b_3;
                            // sortOrder stores the mode minus one, so a mode of 0 cannot be stored
                            // and throws NullPointerException instead.
                            if (mode == 0) {
                                throw new NullPointerException();
                            }
                            searchResponse.version |= 1;
                            searchResponse.sortOrder = mode - 1;
                            searchResponseBuilder.G();
                            SearchResponse searchResponse2 = (SearchResponse) searchResponseBuilder.b_3;
                            searchResponse2.version |= 64;
                            searchResponse2.score = 12.0;
                            // Example: with four entries where only entries 1 and 3 carry
                            // coordinates, the index list becomes [1, 3] and the request holds two
                            // points, the first taken from entry 1.
                            for (int i = 0; i < summarySection.entries.size(); i++) {
                                RouteDetails routeDetails = summarySection.entries.get(i).getRouteDetails();
                                // Each nested message is read only when its presence bit is set. A
                                // missing extras, details or coordinates message falls back to its
                                // default instance rather than null.
                                if (routeDetails != null && (routeDetails.flags & 64) == 64) {
                                    RouteExtras routeExtras = routeDetails.extras == null ? RouteExtras.defaultInstance : routeDetails.extras;
                                    if ((routeExtras.flags & 16) == 16) {
                                        RouteExtraDetails extraDetails = routeExtras.extraDetails == null ? RouteExtraDetails.defaultInstance : routeExtras.extraDetails;
                                        if ((extraDetails.flags & 1) != 0) {
                                            CoordinatePair coordinatePair = extraDetails.coordinates == null ? CoordinatePair.defaultInstance : extraDetails.coordinates;
                                            // The index is recorded just before its point is built
                                            // and added, so the index list and the point list grow
                                            // together.
                                            entryListBuilder.b(i);
                                            GeoPointBuilder geoPointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
                                            double latitude = coordinatePair.latitude;
                                            geoPointBuilder.G();
                                            GeoPoint geoPoint = (GeoPoint) geoPointBuilder.b_3;
                                            geoPoint.flags |= 2;
                                            geoPoint.latitude_ = latitude;
                                            double longitude = coordinatePair.longitude;
                                            geoPointBuilder.G();
                                            GeoPoint geoPoint2 = (GeoPoint) geoPointBuilder.b_3;
                                            geoPoint2.flags |= 1;
                                            geoPoint2.longitude_ = longitude;
                                            GeoPoint geoPoint3 = (GeoPoint) geoPointBuilder.L();
                                            searchResponseBuilder.G();
                                            SearchResponse searchResponse3 = (SearchResponse) searchResponseBuilder.b_3;
                                            if (geoPoint3 == null) {
                                                throw new NullPointerException();
                                            }
                                            if (!searchResponse3.entries.a()) {
                                                searchResponse3.entries = bk.a(searchResponse3.entries);
                                            }
                                            searchResponse3.entries.add(geoPoint3);
                                        }
                                    }
                                }
                            }
                            SearchResponse searchResponse4 = (SearchResponse) searchResponseBuilder.L();
                            // A section with no usable coordinates sends nothing. Otherwise the
                            // callback receives the section and the index list built above, and
                            // the fetch is delivered on the UI thread.
                            if (searchResponse4.entries.size() > 0) {
                                tripModel2.searchService.fetch(searchResponse4, new StepDetailsCallback(summarySection, (en) entryListBuilder.a()), ThreadType.UI_THREAD);
                            }
                        }
                    }
                }
            }
            // The header provider also records the new sheet state, so every model carries the new
            // style before ed.a is called on them.
            if (this.expandState != null) {
                this.expandState.tripCardState = infoSheetState;
            }
            // ed.a is called on the presenter and then on each non-null model it exposes. This is
            // the same call TransitUpdateListener makes after controller updates.
            ed.a(this);
            ed.a(this.state);
            if (this.tripModel != null) {
                ed.a(this.tripModel);
            }
            if (this.expandState != null) {
                ed.a(this.expandState);
            }
        }
    }

    /**
     * True only for INFO_SHEET_HEADER_EXPANDED and INFO_SHEET_HEADER_FULLY_EXPANDED; every other
     * style gives false.
     */
    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    public final Boolean isLoading() {
        InfoSheetState infoSheetState = this.state.cardStyle;
        return Boolean.valueOf(infoSheetState == InfoSheetState.INFO_SHEET_HEADER_EXPANDED || infoSheetState == InfoSheetState.INFO_SHEET_HEADER_FULLY_EXPANDED);
    }

    /**
     * Null whenever there is no trip model.
     */
    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    @Nullable
    public final DirectionsSummaryModel getSummary() {
        if (this.tripModel != null) {
            return this.tripModel.summaryModel;
        }
        return null;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    public final Ue3LoggingParams getLoggingParams(@Nullable aq eventCode) {
        return this.state.getLoggingItem(eventCode);
    }

    /**
     * True when transit details exist and are focusable; otherwise the result falls back to
     * whether the summary is ready. isReady is not consulted when the details are focusable.
     */
    public final boolean isTransitInfoAvailable() {
        return (this.transitDetails != null && this.transitDetails.isFocusable()) || this.state.isReady();
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteModel
    @Nullable
    public final TransitCardModel getBody() {
        return this.tripModel;
    }
}
