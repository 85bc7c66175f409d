/*
 * A menu item that offers to avoid license-plate-restricted roads on one route, and that also
 * hosts the options dialog it opens. getLabel yields text only for a DRIVE route when the policy
 * reports no plate digit and the route's restriction is an odd/even-day or restricted-on type;
 * isEnabled is derived from that label. Clicking opens a dialog through DirectionsDialogCreator
 * with this object as host. When the dialog applies new options, onRouteUpdated logs a click
 * event, forwards the new request to the DirectionsRequestListener and closes the dialog. The
 * nullable dialog field is the only mutable state, shared by the click, dismiss and update paths.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.directions.api.DirectionsRequestListener;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteRequest4;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.proto.routing.LicensePlateRestriction;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Locale;
import javax.annotation.Nullable;

/**
 * The route and the restriction policy are fixed at construction; only the dialog reference
 * changes afterwards.
 */
public final class PlateRestrictionAvoidance implements IndexedItem, DirectionsOptionsHost {
    private final DirectionsDialogCreator cardFactory;
    private final DirectionsRequestListener clickLogger;
    /**
     * Used here only to read string resources for the label.
     */
    private final BaseFragmentActivity fragment;
    /**
     * Null until the first click; kept so dismissDialog and onRouteUpdated can close the dialog
     * that onItemClicked opened.
     */
    @Nullable
    private TitledDialog dialog;
    private final LicensePlateRestrictions restrictionPolicy;
    private final Route route;

    @Override
    public final DefaultInstanceHolder onItemClicked() {
        DirectionsDialogCreator directionsDialogCreator = this.cardFactory;
        Route route2 = this.route;
        // The route's travel mode and current options seed the dialog, and passing this object as
        // host routes the dialog's changes back through onRouteUpdated.
        this.dialog = directionsDialogCreator.createDialog(route2.travelMode, route2.routeOptions, this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void dismissDialog() {
        TitledDialog titledDialog = this.dialog;
        // Both guards are needed: the dialog is null before any click, and dismiss is skipped when
        // the dialog is already hidden.
        if (titledDialog != null && titledDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onRouteUpdated(RouteRequest4 routeRequestProto) {
        // Fresh builders for the logged event and its nested route step are obtained from the
        // default instances.
        UserActionEventBuilder event = (UserActionEventBuilder) UserActionEvent.defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        RouteStepBuilder routeStep = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        EventCode eventCode = EventCode.AVOID_PLATE_RESTRICTION_CLICK;
        // copyOnWrite gives the builder its own mutable instance before its fields are written
        // directly; bit 8 records that visualElementType is set, so the step carries the
        // AVOID_PLATE_RESTRICTION_CLICK code.
        routeStep.copyOnWrite();
        RouteStep routeStep2 = (RouteStep) routeStep.instance;
        routeStep2.bitField0 |= 8;
        routeStep2.visualElementType = eventCode.number;
        // The built step is attached to the event, and bit 16 marks routeStep as present.
        event.copyOnWrite();
        UserActionEvent userActionEvent = (UserActionEvent) event.instance;
        userActionEvent.routeStep = (RouteStep) routeStep.build();
        userActionEvent.bitField0 |= 16;
        // The listener receives the updated request and the click event together, and the dialog
        // is closed only after that hand-off.
        this.clickLogger.onRouteOptionsChanged(routeRequestProto, (UserActionEvent) event.build());
        TitledDialog titledDialog = this.dialog;
        if (titledDialog != null && titledDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public PlateRestrictionAvoidance(LicensePlateRestrictions licensePlateRestrictions, BaseFragmentActivity fragment2, DirectionsDialogCreator directionsDialogCreator, DirectionsRequestListener directionsRequestListener, Route route2) {
        this.restrictionPolicy = licensePlateRestrictions;
        this.route = route2;
        this.fragment = fragment2;
        this.cardFactory = directionsDialogCreator;
        this.clickLogger = directionsRequestListener;
    }

    @Override
    public final Boolean isEnabled() {
        // Enabled exactly when getLabel yields non-empty text, so every path below that returns ""
        // also disables the item.
        return Boolean.valueOf(!Strings.isNullOrEmpty(getLabel().toString()));
    }

    @Override
    public final CharSequence getLabel() {
        LicensePlateRestriction routeRestriction;
        // Non-driving routes, and cases where the policy reports a plate digit, get an empty
        // label.
        if (this.route.travelMode != TravelMode.DRIVE || this.restrictionPolicy.hasPlateDigit()) {
            return "";
        }
        LicensePlateRestrictions licensePlateRestrictions = this.restrictionPolicy;
        // forNumber returns null for a number outside the enum; that case is mapped to
        // UNKNOWN_LICENSE_PLATE_RESTRICTION before the policy check.
        LicensePlateRestriction restriction = LicensePlateRestriction.forNumber(this.route.leg.tripInfo.licensePlateRestriction);
        if (restriction == null) {
            restriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
        }
        // Odd/even-day restrictions are tested first, so they take precedence over the rodizio
        // check when both hold.
        if (licensePlateRestrictions.isOddOrEvenDay(restriction)) {
            // The label is upper-cased using the device's default locale.
            return this.fragment.getResources().getString(R.string.AVOID_ODD_EVEN_ROADS).toUpperCase(Locale.getDefault());
        }
        LicensePlateRestrictions licensePlateRestrictions2 = this.restrictionPolicy;
        // Same lookup as above, repeated for the rodizio-area check.
        LicensePlateRestriction restriction2 = LicensePlateRestriction.forNumber(this.route.leg.tripInfo.licensePlateRestriction);
        if (restriction2 == null) {
            routeRestriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
        } else {
            routeRestriction = restriction2;
        }
        if (licensePlateRestrictions2.isRestrictedOn(routeRestriction)) {
            return this.fragment.getResources().getString(R.string.AVOID_RODIZIO_AREA).toUpperCase(Locale.getDefault());
        }
        // Neither check matched: the label is empty, which also disables the item.
        return "";
    }

    @Override
    public final Ue3LoggingParams getAction() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.AVOID_PLATE_RESTRICTION;
        Ue3LoggingParams params = builder.build();
        // The error is logged only when serverEi, serverVed and clientLeafVe are all empty; the
        // params are returned in either case.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
