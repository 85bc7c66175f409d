/*
 * Presents one directions page to the sheet UI. It is a RoutePageModel whose answers come from an
 * immutable DirectionsSheetState, and also a sheet listener (getSheetListener returns this) that
 * reacts to sliding and state changes. Three public flags, expandable, showsDismiss and inFocus,
 * are written from outside and read back unchanged. The state field is public and non-final, so it
 * can be replaced, and every method reads it afresh. User events go out through the
 * ForwardingDirectionsCallback; its delegate may be null, and in that case the forwarding step is
 * skipped.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.menu.itinerary.ItineraryView;
import com.google.android.apps.gmm.directions.model.NudgeModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.model.RoutePageModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.ForwardingDirectionsCallback;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;
import com.google.maps.entity.LoggedInteraction;

import javax.annotation.Nullable;

public final class DirectionsSheetModel extends NoOpSheetListener implements RoutePageModel {
    public boolean expandable = false;
    private final ForwardingDirectionsCallback routeCallback;
    private final EventLogger eventRecorder;
    private final Activity activity;
    public DirectionsSheetState state;
    public boolean showsDismiss = false;
    public boolean inFocus = false;

    /**
     * The RequestParamsFactory argument is not stored; onSwipeDown uses its static
     * toLoggedInteraction instead.
     */
    public DirectionsSheetModel(EventLogger eventLogger, RequestParamsFactory requestParamsFactory, ForwardingDirectionsCallback forwardingDirectionsCallback, DirectionsSheetState directionsSheetState, Activity activity2) {
        this.eventRecorder = eventLogger;
        this.routeCallback = forwardingDirectionsCallback;
        this.state = directionsSheetState;
        this.activity = activity2;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final Boolean isRouteAvailable() {
        return this.state.hasRoute;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final Boolean isTransitCardHidden() {
        boolean z;
        boolean z2 = true;
        if (Boolean.valueOf(!(this.state.transitCard == null)).booleanValue()) {
            RouteListModel routeListModel = this.state.transitCard;
            if (routeListModel == null || routeListModel.isVisible().booleanValue()) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                return Boolean.valueOf(z2);
            }
        }
        z2 = false;
        return Boolean.valueOf(z2);
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final Boolean isExpandable() {
        return this.expandable;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final Boolean showsDismissButton() {
        return this.showsDismiss;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final Boolean isInFocus() {
        return this.inFocus;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final DefaultInstanceHolder onSwipeDown() {
        EventLogger eventLogger = this.eventRecorder;
        UserActionEvent userActionEvent = new UserActionEvent(bw.SWIPE, DirectionalMovement.DOWN);
        EventCode veType = EventCode.SHEET_SWIPE_DOWN;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams loggingParams = builder.build();
        // The validity check only logs an error; the params are used for logging whether or not it
        // fires.
        if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        LoggedInteraction interaction = RequestParamsFactory.toLoggedInteraction(eventLogger.logUserAction(userActionEvent, loggingParams));
        DirectionsCallback directionsCallback = this.routeCallback.delegate;
        if (directionsCallback != null) {
            directionsCallback.onSheetSwipedDown(interaction);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final RouteOverviewModel getOverview() {
        return this.state;
    }

    @Override // com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener
    public final void onSlide(SheetPositionHelper sheetPositionHelper, SheetState sheetState, float f) {
        DirectionsSheetState directionsSheetState = this.state;
        DirectionsSheetPresenter.applyTranslationY(sheetPositionHelper, DirectionsSheetPresenter.computeTranslation(directionsSheetState.routeMetadata, sheetPositionHelper, sheetState, f));
        // Full height minus the collapsed offset; for example, a max height of 2000 and a
        // collapsed offset of 400 give 1600, which becomes the consent view's y.
        int i = sheetPositionHelper.getMaxHeight() - sheetPositionHelper.getOffsetFor(SheetState.COLLAPSED);
        if (directionsSheetState.stepCard != null) {
            TripModel tripModel = directionsSheetState.stepCard.tripModel;
            if (tripModel != null) {
                ItineraryView itineraryView = tripModel.itineraryView;
                if (itineraryView != null) {
                    itineraryView.updateLayout();
                }
            }
        } else if (directionsSheetState.routeSummary != null) {
            TaxiConsentModel taxiConsentModel = directionsSheetState.routeSummary;
            View findScrollView = sheetPositionHelper.findScrollView();
            if (findScrollView != null) {
                LayoutBinding binding = taxiConsentModel.binding;
                View consentView = CurvularViews.findView(findScrollView, TaxiConsentModel.CONSENT_VIEW_KEY, View.class);
                if (consentView != null) {
                    consentView.setY((float) i);
                }
            }
        }
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final Boolean showsAction() {
        // True when there is an action model and the nudge is either absent or not route-visible,
        // so a route-visible nudge hides the action. metadata itself must be non-null here.
        NudgeModel nudge = this.state.metadata.nudge;
        return (nudge == null || !nudge.isRouteVisible()) && this.state.actionModel != null;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    @Nullable
    public final TransitLineModel getActionModel() {
        return this.state.actionModel;
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final Boolean isTabletLayout() {
        // Read from AppFlags on each call rather than cached.
        return Boolean.valueOf(AppFlags.forActivity(this.activity).isTablet);
    }

    @Override // com.google.android.apps.gmm.directions.model.RoutePageModel
    public final SheetListener getSheetListener() {
        return this;
    }

    @Override // com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener
    public final void onStateTransition(SheetPositionHelper sheetPositionHelper, SheetState sheetState, SheetState sheetState2, int i) {
        TransitCardPresenter transitCardPresenter = null;
        DirectionsSheetState directionsSheetState = this.state;
        directionsSheetState.routeInfo.onSheetStateChanged(sheetState, sheetState2, i, directionsSheetState.mapPoint);
        if (Boolean.valueOf(!(directionsSheetState.stepCard == null)).booleanValue()) {
            transitCardPresenter = directionsSheetState.stepCard;
        } else {
            if (Boolean.valueOf(!(directionsSheetState.routeHeader == null)).booleanValue()) {
                TransitSummaryItem routeHeader = directionsSheetState.routeHeader;
                if (routeHeader == null) {
                    throw new NullPointerException();
                }
                transitCardPresenter = routeHeader.cardPresenter;
            }
        }
        if (transitCardPresenter != null) {
            transitCardPresenter.applyHeaderStyle(DirectionsSheetPresenter.headerStyleFor(sheetState2));
        }
    }
}
