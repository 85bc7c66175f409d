/*
 * Holds everything one directions page shows, in final fields fixed at construction, and answers
 * RouteOverviewModel queries from them. Five nullable content slots (start page item, transit
 * card, step card, route summary and route header) each get a has-check, which is a null test, and
 * a getter that returns the slot as the interface's model type. DirectionsSheetModel and the pager
 * listener also read fields directly: routeMetadata for sheet translation, routeInfo and mapPoint
 * on sheet-state changes, metadata and actionModel for the action row, and hasRoute and travelMode
 * when choosing between swapping and selecting routes.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.directions.routing.SheetStateTracker;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;

import javax.annotation.Nullable;

public final class DirectionsSheetState implements RouteOverviewModel {

    public final PopupBarHost routeMetadata;
    public final TravelOptions travelMode;
    @Nullable
    public final Route mapPoint;
    @Nullable
    public final StartPageModel startpageItem;
    @Nullable
    public final TransitCardPresenter stepCard;
    @Nullable
    public final DirectionsPageItem transitCard;
    public final SheetStateTracker routeInfo;
    @Nullable
    public final TaxiConsentModel routeSummary;
    @Nullable
    public final TransitSummaryItem routeHeader;
    @Nullable
    public final TransitLineModel actionModel;
    public final DirectionsNudgePresenter metadata;
    /**
     * Supplied by the caller, not derived from mapPoint, so getRoute and isRouteAvailable answer
     * from different fields.
     */
    public final boolean hasRoute;
    public final RouteNamingModel headerState;

    /**
     * Parameters map to fields by position, not by name: directionsViewModel fills routeSummary,
     * directionsSheetMetadata fills routeMetadata, navigationNudgeModel fills metadata, and z
     * fills hasRoute. No argument is checked for null.
     */
    public DirectionsSheetState(PopupBarHost directionsSheetMetadata, TravelOptions travelOptions, @Nullable Route route, @Nullable StartPageModel startPageModel, @Nullable TransitCardPresenter transitCardPresenter, @Nullable DirectionsPageItem directionsPageItem, @Nullable TaxiConsentModel directionsViewModel, @Nullable TransitSummaryItem transitSummaryItem, @Nullable TransitLineModel directionsActionModel, DirectionsNudgePresenter navigationNudgeModel, SheetStateTracker routeInfo, boolean z, RouteNamingModel pathNamingState) {
        this.routeMetadata = directionsSheetMetadata;
        this.travelMode = travelOptions;
        this.mapPoint = route;
        this.startpageItem = startPageModel;
        this.stepCard = transitCardPresenter;
        this.transitCard = directionsPageItem;
        this.routeInfo = routeInfo;
        this.routeSummary = directionsViewModel;
        this.routeHeader = transitSummaryItem;
        this.actionModel = directionsActionModel;
        this.metadata = navigationNudgeModel;
        this.hasRoute = z;
        this.headerState = pathNamingState;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    public final Boolean hasContent() {
        return Boolean.valueOf(Boolean.valueOf(this.startpageItem != null).booleanValue() || Boolean.valueOf(this.transitCard != null).booleanValue() || Boolean.valueOf(this.stepCard != null).booleanValue() || Boolean.valueOf(this.routeSummary != null).booleanValue() || Boolean.valueOf(this.routeHeader != null).booleanValue());
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    public final Boolean hasStartPageItem() {
        return Boolean.valueOf(this.startpageItem != null);
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    public final Boolean hasTransitCard() {
        return Boolean.valueOf(this.transitCard != null);
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    public final Boolean hasStepCard() {
        return Boolean.valueOf(this.stepCard != null);
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    @Nullable
    public final StartPageModel getStartPageItem() {
        return this.startpageItem;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    @Nullable
    public final RouteListModel getTransitCard() {
        return this.transitCard;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    @Nullable
    public final RouteModel getStepCard() {
        return this.stepCard;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    @Nullable
    public final Route getRoute() {
        return this.mapPoint;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    public final RouteNamingModel getHeaderState() {
        return this.headerState;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    public final Boolean hasRouteSummary() {
        return Boolean.valueOf(this.routeSummary != null);
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    public final Boolean hasRouteHeader() {
        return Boolean.valueOf(this.routeHeader != null);
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    @Nullable
    public final DirectionsModel getRouteHeader() {
        return this.routeHeader;
    }

    @Override // com.google.android.apps.gmm.directions.model.RouteOverviewModel
    @Nullable
    public final DirectionsViewModel getRouteSummary() {
        return this.routeSummary;
    }
}
