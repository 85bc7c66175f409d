/*
 * Builds the view model for one station row from a TileSlice, with the group's name and address.
 * The constructor derives the station id, the icon, the route lines and a TransitDuration from the
 * slice, and builds the row's logging params. After that the getters only return stored values. A
 * click opens the transit station through the navigator, adding the station id so the exact
 * feature is targeted.
 */
package com.google.android.apps.gmm.directions.nearbystations.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationItemModel;
import com.google.android.apps.gmm.directions.station.departures.StationListBuilder;
import com.google.android.apps.gmm.directions.station.departures.TransitTextFormatter;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.TileSlice;
import com.google.maps.proto.TransitDuration;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A view model for an individual station.
 */
public final class StationItemImpl implements StationItemModel {
    public StationItemImpl(
            AccountManager2 accountManager, OverlayManager overlayManager, DirectionsApi navigator, String stationName,
            String stationAddress, TileSlice stationDetails, aq itemEventCode) {
        this.accountManager = accountManager;
        this.navigator = navigator;
        this.stationName = stationName;
        this.stationAddress = stationAddress;
        // The row's params carry only the item event code. An error is logged when that code is
        // null and both server fields pass the bf.a check, but the params are kept either way.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = itemEventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
        // The slice's sequence number is kept as the station feature id sent when the row is
        // clicked.
        this.stationId = stationDetails.sequenceNumber;
        this.icon = TransitTextFormatter.getPrimaryIcon(stationDetails);
        // The route lines are built once here from the slice and the overlay manager. getRoutes
        // returns this same list.
        this.lines = StationListBuilder.buildStationItems(stationDetails, overlayManager);
        // An unrecognized rowIndex makes forNumber return null, so SHORT is used instead.
        // getDistanceUnit therefore never returns null.
        TransitDuration tempUnit = TransitDuration.forNumber(stationDetails.rowIndex);
        if (tempUnit == null) {
            tempUnit = TransitDuration.SHORT;
        }
        this.distanceUnit = tempUnit;
    }

    private final DirectionsApi navigator;
    private final AccountManager2 accountManager;
    private final String stationName;
    private final String stationAddress;
    private final long stationId;

    @Nullable
    private final IconConfig icon;
    @Override
    @Nullable
    public IconConfig getIcon() {
        return icon;
    }

    private final List<DirectionsInfoModel> lines;
    @Override
    public List<DirectionsInfoModel> getRoutes() {
        return this.lines;
    }

    private final TransitDuration distanceUnit;
    @Override
    public TransitDuration getDistanceUnit() {
        return this.distanceUnit;
    }

    @Override
    public DefaultInstanceHolder onClick() {
        // Same guard as the group card. Because the group passed its address here, an empty group
        // address disables clicks on every row too.
        if (this.accountManager.isActive() && !this.stationAddress.isEmpty()) {
            this.navigator.startTransitStation(StartTransitStationParams.builder()
                    .setTitleWhileLoading(this.stationName)
                    .setStationAddress(this.stationAddress)
                    .setStationFeatureId(stationId)
                    .build());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    private final Ue3LoggingParams loggingParams;
    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return loggingParams;
    }
}
