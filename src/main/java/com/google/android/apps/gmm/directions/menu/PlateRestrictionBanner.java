/*
 * A route-details banner shown when the selected trip crosses license-plate restrictions. It is
 * visible only when the public route state is set and the public showBanner flag is true; both
 * fields are assigned from outside this class. The top action clears the policy's restrictions,
 * unbinds the view and opens the options dialog with this object as host. The bottom action clears
 * the restrictions and closes the banner without opening a dialog. When the dialog applies new
 * options, onRouteUpdated stores the new request in the DirectionsState and refreshes directions.
 * The logging codes and the banner text switch between rodizio and license-plate variants
 * according to getRestrictionType, which scans the legs of the selected trip.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.model.RouteDetailsViewModel;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteRequest4;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.routing.LicensePlateRestriction;
import com.google.maps.routing2.TripInfoProto;
import javax.annotation.Nullable;

/**
 * Acts both as the banner's view model and as the options-dialog host, so the dialog's result
 * comes back to onRouteUpdated.
 */
public final class PlateRestrictionBanner implements RouteDetailsViewModel, DirectionsOptionsHost {
    private final DirectionsDialogCreator cardFactory;
    /**
     * Shared directions state, null until set from outside; while null, no refresh or dialog
     * happens and getRestrictionType returns null.
     */
    @Nullable
    public DirectionsState route;
    private final LicensePlateRestrictions restrictionPolicy;
    @Nullable
    private TitledDialog dialog;
    /**
     * Run by both banner actions after the restrictions are cleared.
     */
    private final Runnable onDone;
    private final DirectionsRequestBuilder pageModel;
    private final DirectionsApi directionsApi;
    /**
     * Starts false, so the banner stays hidden until this flag is set from outside.
     */
    public boolean showBanner = false;

    /**
     * A zero action from handleRouteResult, which happens only when no route state is set, skips
     * the refresh; the dialog is closed either way.
     */
    @Override
    public final void onRouteUpdated(RouteRequest4 route2) {
        DirectionsApi directionsApi2 = this.directionsApi;
        int action = handleRouteResult(route2);
        if (action != 0) {
            directionsApi2.refreshDirections(action, null);
        }
        TitledDialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void dismissDialog() {
        TitledDialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Neither route nor showBanner is set here, so a new banner is hidden until both are assigned.
     */
    PlateRestrictionBanner(LicensePlateRestrictions licensePlateRestrictions, DirectionsRequestBuilder directionsPageModel, DirectionsDialogCreator directionsDialogCreator, Runnable onDone2, DirectionsApi directionsApi2) {
        this.restrictionPolicy = licensePlateRestrictions;
        this.onDone = onDone2;
        this.directionsApi = directionsApi2;
        this.pageModel = directionsPageModel;
        this.cardFactory = directionsDialogCreator;
    }

    /**
     * Returns OPTIONS_REAPPLIED when the stored and new requests have equal bitField0 values and
     * OPTIONS_CHANGED otherwise, for example when the new request sets a field the old one lacked.
     * Only these presence bits are compared, not field values. Returns 0 without touching anything
     * when no route state is set.
     */
    @Nullable
    private final int handleRouteResult(RouteRequest4 routeToFollow) {
        int result = 0;
        DirectionsState route2 = this.route;
        if (route2 != null) {
            // Locks the state object so that the comparison and the replacement of the request
            // happen together for any code that also synchronizes on it.
            synchronized (route2) {
                if (route2.getRouteRequest().bitField0 == routeToFollow.bitField0) {
                    this.pageModel.pageSource.getDirectionsPageParameters();
                    result = DirectionsActions.OPTIONS_REAPPLIED;
                } else {
                    result = DirectionsActions.OPTIONS_CHANGED;
                }
                // The new request is stored in both branches, after the comparison has read the
                // old one.
                route2.setRouteRequest(routeToFollow);
            }
        }
        return result;
    }

    /**
     * This banner supplies no route indicator params.
     */
    @Override
    @Nullable
    public final Ue3LoggingParams getRouteIndicator() {
        return null;
    }

    /**
     * Returns the restriction of the first leg that has the route's travel mode and whose
     * restriction the policy treats as odd/even-day or restricted-on. Returns null when there is
     * no route state, no selected trip, or no such leg.
     */
    @Nullable
    private final LicensePlateRestriction getRestrictionType() {
        Trip trip;
        LicensePlateRestriction restriction;
        if (this.route == null || (trip = (Trip) this.route.getDirectionsResult().getSelection().getTrip().get()) == null) {
            return null;
        }
        // The loop is bounded by the proto's leg count, and each leg is compared by travel mode
        // before its trip info is read.
        for (int i = 0; i < trip.routeData.proto.legs.size(); i++) {
            if (this.route.getTravelMode() == trip.getTravelModeForLeg(i)) {
                RouteData routeData = trip.routeData;
                Route2 step;
                // The leg is loaded before it is read from the cache.
                if (i >= 0 && routeData.legCache.length > i) {
                    routeData.loadLeg(i);
                    step = routeData.legCache[i];
                } else {
                    step = null;
                }
                TripInfoProto info = step.tripInfo;
                // This bit of bitField0 marks licensePlateRestriction as present; when it is unset
                // the leg's restriction is taken as null.
                if ((info.bitField0 & 16777216) == 16777216) {
                    restriction = LicensePlateRestriction.forNumber(info.licensePlateRestriction);
                    if (restriction == null) {
                        restriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
                    }
                } else {
                    restriction = null;
                }
                // The first qualifying leg wins, so later legs are not examined.
                if (this.restrictionPolicy.isOddOrEvenDay(restriction) || this.restrictionPolicy.isRestrictedOn(restriction)) {
                    return restriction;
                }
            }
        }
        return null;
    }

    @Override
    public final Boolean isRouteVisible() {
        // Both conditions are required: a banner with showBanner set but no route state stays
        // hidden.
        return this.route != null && this.showBanner;
    }

    /**
     * Order matters: the restrictions are cleared and the view unbound before the dialog opens,
     * and onDone runs even when no route state exists and no dialog is created.
     */
    @Override
    public final DefaultInstanceHolder getTopText() {
        this.restrictionPolicy.clearRestrictions();
        CurvularViews.unbind(this);
        if (this.route != null) {
            this.dialog = this.cardFactory.createDialog(this.route.getTravelMode(), this.route.getRouteRequest(), this);
        }
        this.onDone.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Closes the banner without a dialog; unlike getTopText, onDone runs before the unbind.
     */
    @Override
    public final DefaultInstanceHolder getBottomText() {
        this.restrictionPolicy.clearRestrictions();
        this.onDone.run();
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * The start, mid and end logging methods share one rule: the rodizio event code when
     * isRestrictedOn holds for getRestrictionType's result, otherwise the license-plate code. Each
     * call rescans the legs.
     */
    @Override
    public final Ue3LoggingParams getStartPoint() {
        Ue3LoggingParams params;
        if (this.restrictionPolicy.isRestrictedOn(getRestrictionType())) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.RODIZIO_BANNER_START;
            params = builder.build();
            // The error is logged only when serverEi, serverVed and clientLeafVe are all empty;
            // the params are returned regardless.
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        } else {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.LICENSE_PLATE_BANNER_START;
            params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getMidPoint() {
        Ue3LoggingParams params;
        if (this.restrictionPolicy.isRestrictedOn(getRestrictionType())) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.RODIZIO_BANNER_MID;
            params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        } else {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.LICENSE_PLATE_BANNER_MID;
            params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getEndPoint() {
        Ue3LoggingParams params;
        if (this.restrictionPolicy.isRestrictedOn(getRestrictionType())) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.RODIZIO_BANNER_END;
            params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        } else {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.LICENSE_PLATE_BANNER_END;
            params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    /**
     * Despite its name, returns the string resource id of the banner text, chosen by the same
     * rodizio test as the logging methods.
     */
    @Override
    public final Integer getColumnCount() {
        if (this.restrictionPolicy.isRestrictedOn(getRestrictionType())) {
            return Integer.valueOf(R.string.RODIZIO_PLATE_RESTRICTION_ONE_DIRECTION_BANNER_TEXT);
        }
        return Integer.valueOf(R.string.LICENSE_PLATE_RESTRICTION_ONE_DIRECTION_BANNER_TEXT);
    }
}
