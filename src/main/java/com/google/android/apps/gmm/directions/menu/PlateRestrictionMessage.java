/*
 * An info row that tells the user a driving route touches license-plate-restricted roads. The row
 * is visible exactly when getHelperText returns non-null text, and its icon is the constant
 * license-plate icon. getHelperText reads the route's overall restriction, hides the row for
 * non-driving routes and for restrictions the policy excludes, and otherwise picks between "route
 * includes" and "routes all contain" wordings. It chooses the stronger wording only when the
 * policy reports a plate digit and allStepsMatchRestriction confirms that every leg with the
 * route's travel mode carries the same restriction.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictionText;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.model.TransitInfoModel;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.proto.routing.LicensePlateRestriction;
import com.google.maps.proto.routing.TravelDetails;
import javax.annotation.Nullable;

public final class PlateRestrictionMessage implements TransitInfoModel {
    private final BaseFragmentActivity fragment;
    private final LicensePlateRestrictions restrictionPolicy;
    private final Route route;
    /**
     * Per-leg data, read through loadLeg before each legCache access.
     */
    private final RouteData routeSteps;

    public PlateRestrictionMessage(LicensePlateRestrictions restrictions, BaseFragmentActivity fragment2, Route route2, RouteData routeSteps2) {
        this.restrictionPolicy = restrictions;
        this.route = route2;
        this.routeSteps = routeSteps2;
        this.fragment = fragment2;
    }

    /**
     * Compares every leg whose travel mode equals the route's travel mode with the route's overall
     * restriction, and returns false at the first mismatch. Example: for a DRIVE route with
     * restriction A and legs DRIVE/A, WALK/none, DRIVE/B, the walking leg is skipped and the third
     * leg returns false. With no matching legs the result is true.
     */
    private final boolean allStepsMatchRestriction() {
        LicensePlateRestriction overallRestriction = LicensePlateRestriction.forNumber(this.route.leg.tripInfo.licensePlateRestriction);
        if (overallRestriction == null) {
            overallRestriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
        }
        for (int i = 0; i < this.routeSteps.proto.legs.size(); i++) {
            RouteData steps = this.routeSteps;
            Route2 step;
            // The leg is loaded before it is read from the cache.
            if (i >= 0 && steps.legCache.length > i) {
                steps.loadLeg(i);
                step = steps.legCache[i];
            } else {
                step = null;
            }
            // Missing travel details fall back to the default instance, and a travel-mode number
            // unknown to the enum counts as DRIVE.
            TravelDetails details = step.tripInfo.travelDetails;
            if (details == null) {
                details = TravelDetails.DEFAULT_INSTANCE;
            }
            TravelMode stepTravelMode = TravelMode.forNumber(details.travelMode);
            if (stepTravelMode == null) {
                stepTravelMode = TravelMode.DRIVE;
            }
            if (stepTravelMode == this.route.travelMode) {
                RouteData steps2 = this.routeSteps;
                Route2 step2;
                if (i >= 0 && steps2.legCache.length > i) {
                    steps2.loadLeg(i);
                    step2 = steps2.legCache[i];
                } else {
                    step2 = null;
                }
                // An unknown restriction number becomes UNKNOWN_LICENSE_PLATE_RESTRICTION, the
                // same mapping applied to the overall restriction, so two unknowns compare equal.
                LicensePlateRestriction stepRestriction = LicensePlateRestriction.forNumber(step2.tripInfo.licensePlateRestriction);
                if (stepRestriction == null) {
                    stepRestriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
                }
                if (stepRestriction != overallRestriction) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Visibility follows getHelperText, so every null return there hides the row.
     */
    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(getHelperText() != null);
    }

    @Override
    public final DrawableValue getIcon() {
        return TravelModeIcons.LICENSE_PLATE_RESTRICTION;
    }

    @Override
    @Nullable
    public final CharSequence getHelperText() {
        // Only driving routes get a message.
        if (this.route.travelMode != TravelMode.DRIVE) {
            return null;
        }
        LicensePlateRestriction routeRestriction = LicensePlateRestriction.forNumber(this.route.leg.tripInfo.licensePlateRestriction);
        if (routeRestriction == null) {
            routeRestriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
        }
        // Hidden when the policy reports a restriction on the day, or when the restriction is
        // neither a weekday restriction nor a supported one.
        if (this.restrictionPolicy.isRestrictedOnDay(routeRestriction) || (!this.restrictionPolicy.isRestrictionWeekday(routeRestriction) && !this.restrictionPolicy.isRestrictionSupported(routeRestriction))) {
            return null;
        }
        if (!this.restrictionPolicy.hasPlateDigit() || !allStepsMatchRestriction()) {
            // LicensePlateRestrictionText receives the odd, even and rodizio-area string ids to
            // choose from for this restriction.
            return LicensePlateRestrictionText.restrictionLabel(this.fragment, routeRestriction, R.string.ROUTE_INCLUDES_ODD_PLATE_ROADS, R.string.ROUTE_INCLUDES_EVEN_PLATE_ROADS, R.string.ROUTE_GOES_THROUGH_RODIZIO_AREA);
        }
        if (!allStepsMatchRestriction()) {
            return null;
        }
        // Reached only when a plate digit is known and every leg of the route's mode carries the
        // route's restriction.
        return LicensePlateRestrictionText.restrictionLabel(this.fragment, routeRestriction, R.string.ROUTES_ALL_CONTAIN_ODD_PLATE_ROADS, R.string.ROUTES_ALL_CONTAIN_EVEN_PLATE_ROADS, R.string.ROUTES_ALL_GO_THROUGH_RODIZIO_AREA);
    }
}
