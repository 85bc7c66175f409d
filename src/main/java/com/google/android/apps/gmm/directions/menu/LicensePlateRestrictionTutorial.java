/*
 * Decides whether to show a banner about license-plate driving restrictions, and builds that
 * banner. Callers fill the mutable currentRoute, selectedRoute and onDismiss fields first.
 * isEligible then checks the current route against the restriction rules and the tutorial's shown
 * count, and tryShow creates the banner, stores it in bannerParams and binds it to the current
 * route. Once a banner exists, its presence lets eligibility pass even after the shown-count cap
 * is reached.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.api.DirectionsRoute;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;
import com.google.maps.entity.TutorialType;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.proto.routing.LicensePlateRestriction;
import com.google.maps.routing2.TripInfoProto;

import dagger.Lazy;

public final class LicensePlateRestrictionTutorial implements TutorialRequest {

    /**
     * These four fields start absent or as a default runnable and are written by callers;
     * eligibility and showing both depend on them.
     */
    public Optional<DirectionsState> currentRoute;
    public Optional<PlateRestrictionBanner> bannerParams;
    public Runnable onDismiss;
    public Optional<DirectionsRoute> selectedRoute;

    private final LicensePlateRestrictions licensePlateRestrictions;
    private final PlateRestrictionBannerFactory bannerParamsFactory;
    public final Lazy<TutorialManager> tutorialManager;

    @f.b.a_2
    public LicensePlateRestrictionTutorial(LicensePlateRestrictions licensePlateRestrictions, PlateRestrictionBannerFactory bannerParamsFactory, Lazy<TutorialManager> tutorialManager) {
        this.currentRoute = (Optional<DirectionsState>) (Optional) Optional.absent();
        this.bannerParams = (Optional<PlateRestrictionBanner>) (Optional) Optional.absent();
        // The dismiss action starts as a fixed non-null runnable, so a banner can be built before
        // a caller supplies its own.
        this.onDismiss = com.google.common.util.a.cr.a;
        this.selectedRoute = (Optional<DirectionsRoute>) (Optional) Optional.absent();
        this.licensePlateRestrictions = licensePlateRestrictions;
        this.bannerParamsFactory = bannerParamsFactory;
        this.tutorialManager = tutorialManager;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.VEHICLE_ROTATION_RESTRICTION_ONE_DIRECTION_BANNER;
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.TYPE_RETURNING;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        return TutorialVisibility.VISIBLE;
    }

    @Override
    public final boolean isEligible() {
        // With no current route there is nothing to test, so the request is ineligible.
        return this.currentRoute.isPresent() ? this.isLicensePlateRestricted(this.currentRoute.get()) : false;
    }

    @Override
    public final boolean isForced() {
        return false;
    }

    public final boolean isLicensePlateRestricted(DirectionsState directionsState) {
        boolean result = false;
        // Every clause must hold: an odd or even restriction is active, the plate is not
        // supported, the banner was shown fewer than 3 times or one is already built, and the mode
        // is driving. With a shown count of 3 and no banner, the result is false.
        if ((this.licensePlateRestrictions.isOddRestricted() || this.licensePlateRestrictions.isEvenRestricted())
                && (!this.licensePlateRestrictions.isPlateSupported())
                && (this.tutorialManager.get().getShownCount(TutorialType.VEHICLE_ROTATION_RESTRICTION_ONE_DIRECTION_BANNER) < 3
                    || this.bannerParams.isPresent())
                && directionsState.getTravelMode() == TravelMode.DRIVE) {
            Trip trip = directionsState.getRoute().getRouteData().getTrip().get();
            if (trip != null) {
                int i;
                // Only legs whose travel mode equals the state's mode are examined, and the first
                // matching leg that is restricted ends the search.
                for (i = 0; i < trip.routeData.tripInfo.legs.size(); ++i) {
                    if (directionsState.getTravelMode() == trip.getTravelModeForLeg(i)) {
                        Route2 route;
                        RouteData routeData = trip.routeData;
                        // An index outside the routes array gives no route; otherwise loadRoute(i)
                        // runs before routes[i] is read.
                        if (i < 0 || routeData.routes.length <= i) {
                            route = null;
                        } else {
                            routeData.loadRoute(i);
                            route = routeData.routes[i];
                        }
                        TripInfoProto tripInfo = route.tripInfo;
                        LicensePlateRestriction licensePlateRestriction;
                        // The mask and the compared value are the same single bit, so this tests
                        // whether the restriction field is set. An unrecognised number becomes
                        // UNKNOWN_LICENSE_PLATE_RESTRICTION, and an unset field passes null to
                        // both checks.
                        if ((tripInfo.bitField0 & 0x1000000) == 16777216) {
                            licensePlateRestriction = LicensePlateRestriction.forNumber(tripInfo.licensePlateRestriction);
                            if (licensePlateRestriction == null) {
                                licensePlateRestriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
                            }
                        } else {
                            licensePlateRestriction = null;
                        }
                        // One restricted leg is enough to return true; if no leg qualifies, the
                        // method falls through and returns false.
                        if (this.licensePlateRestrictions.isOddOrEvenDay(licensePlateRestriction)
                                || this.licensePlateRestrictions.isRestrictedOn(licensePlateRestriction)) {
                            return true;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final boolean tryShow(TutorialVisibility visibility) {
        boolean result = false;
        // Repressed or no visibility, or a missing route of either kind, returns false and leaves
        // the fields unchanged.
        if (visibility != TutorialVisibility.REPRESSED
                && visibility != TutorialVisibility.NONE
                && this.currentRoute.isPresent()
                && this.selectedRoute.isPresent()) {
            PlateRestrictionBannerFactory factory = this.bannerParamsFactory;
            Runnable dismissAction = this.onDismiss;
            DirectionsRoute route = this.selectedRoute.get();
            // The banner takes the factory's three provider values plus the dismiss action and the
            // selected route, and each one passes through requireNonNullArgument with its position
            // from 1 to 5.
            PlateRestrictionBanner newBanner = new PlateRestrictionBanner(
                    PlateRestrictionBannerFactory.requireNonNullArgument(factory.firstArgProvider.a(), 1),
                    PlateRestrictionBannerFactory.requireNonNullArgument(factory.secondArgProvider.a(), 2),
                    PlateRestrictionBannerFactory.requireNonNullArgument(factory.thirdArgProvider.a(), 3),
                    PlateRestrictionBannerFactory.requireNonNullArgument(dismissAction, 4),
                    PlateRestrictionBannerFactory.requireNonNullArgument(route, 5));
            // Storing the banner makes later eligibility checks pass the shown-count clause.
            this.bannerParams = Optional.of(newBanner);
            PlateRestrictionBanner banner = this.bannerParams.get();
            DirectionsState directionsState = this.currentRoute.get();
            // The banner is bound to the current directions state, not the selected route, and is
            // marked visible before CurvularViews.unbind is called on it.
            banner.route = directionsState;
            banner.showBanner = true;
            CurvularViews.unbind(banner);
            result = true;
        }
        return result;
    }
}
