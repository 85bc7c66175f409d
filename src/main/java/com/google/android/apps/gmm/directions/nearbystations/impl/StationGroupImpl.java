/*
 * Builds the view model for one station-group card from a TileDetails message. The constructor
 * does all the work. It formats the distance text and takes the group name and address from the
 * details. It creates one StationItemImpl per slice, all sharing that name and address, and builds
 * logging params for the card and its more button. Later calls only read these fields. A click
 * opens the transit station through the navigator, and a more-button click is forwarded to one of
 * the items.
 */
package com.google.android.apps.gmm.directions.nearbystations.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationGroupModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationItemModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileSlice;
import com.google.maps.routing2.DistanceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A view model for a station group card.
 */
public final class StationGroupImpl implements StationGroupModel {
    public StationGroupImpl(
            AccountManager2 accountManager,
            DirectionsApi navigator,
            DistanceFormatter distanceFormatter,
            StationItemFactory stationFactory,
            TileDetails details,
            DistanceUnit unit,
            int distance,
            aq groupEventCode,
            aq groupMoreEventCode,
            aq itemEventCode) {
        this.accountManager = accountManager;
        this.navigator = navigator;
        // Only kilometers and miles are kept; any other unit, such as REGIONAL, is stored as null
        // and passed to roundDistance as null.
        this.distanceUnit = unit == DistanceUnit.KILOMETERS || unit == DistanceUnit.MILES
                ? unit : null;
        RoundedDistance2 roundedDistance = distanceFormatter.roundDistance(
                distance, this.distanceUnit, false);

        // When rounding yields null, the distance text is the empty string rather than null.
        this.distanceText = roundedDistance == null
                ? ""
                : distanceFormatter.formatRounded(roundedDistance, true,
                        null, null).toString();
        // The tile key serves as the group name and the attribution as its address. Both are later
        // handed to every item.
        this.groupName = details.tileKey;
        this.groupAddress = details.attribution;
        // When bit value 8 of flags is set, coordinates are read from cameraInfo, falling back to
        // the default instance's values when it is null.
        if ((details.flags & 8) == 8) {
            double lat = (details.cameraInfo == null ? CoordinatePair.DEFAULT_INSTANCE : details.cameraInfo).latitude;
            double lng = (details.cameraInfo == null ? CoordinatePair.DEFAULT_INSTANCE : details.cameraInfo).longitude;
            new LatLng2(lat, lng);
        }
        List<StationItemModel> tempItems = new ArrayList<>();
        // One item is created per slice, in slice order. The providers are read again for each
        // slice.
        for (TileSlice tileSlice : details.slices) {
            String name = this.groupName;
            String address = this.groupAddress;
            // Each factory input is null-checked with its argument index.
            StationItemFactory.checkNotNull(stationFactory.applicationProvider.get(), 1);
            AccountManager2 itemAccountManager = StationItemFactory.checkNotNull(stationFactory.accountManagerProvider.get(), 2);
            OverlayManager overlayManager = StationItemFactory.checkNotNull(stationFactory.directionsContextProvider.get(), 3);
            DirectionsApi itemNavigator = StationItemFactory.checkNotNull(stationFactory.navigatorProvider.get(), 4);
            // A null name or address throws here with index 5 or 6, so every item is guaranteed
            // non-null strings for its isEmpty check in onClick.
            String checkedName = StationItemFactory.checkNotNull(name, 5);
            String checkedAddress = StationItemFactory.checkNotNull(address, 6);
            TileSlice checkedSlice = StationItemFactory.checkNotNull(tileSlice, 7);
            aq checkedEventCode = StationItemFactory.checkNotNull(itemEventCode, 8);
            tempItems.add(new StationItemImpl(itemAccountManager, overlayManager, itemNavigator, checkedName,
                    checkedAddress, checkedSlice, checkedEventCode));
        }

        // Wrapped as unmodifiable, so the list that getItems returns cannot be changed by callers.
        this.items = Collections.unmodifiableList(tempItems);
        ParamsBuilder2 groupBuilder = Ue3LoggingParams.builder();
        groupBuilder.clientLeafVe = groupEventCode;
        groupBuilder.serverEi = details.language;
        groupBuilder.serverVed = details.etag;
        Ue3LoggingParams groupParams = groupBuilder.build();
        // An error is logged when the client code is null and both server fields pass the bf.a
        // check. The params are stored either way.
        if (bf.a(groupParams.serverEi) && bf.a(groupParams.serverVed) && groupParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = groupParams;
        // The more-button params carry only the client code, with no server fields.
        ParamsBuilder2 moreBuilder = Ue3LoggingParams.builder();
        moreBuilder.clientLeafVe = groupMoreEventCode;
        Ue3LoggingParams moreParams = moreBuilder.build();
        if (bf.a(moreParams.serverEi) && bf.a(moreParams.serverVed) && moreParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.moreLoggingParams = moreParams;
    }

    @Nullable
    private final DistanceUnit distanceUnit;
    private final String groupName;
    private final String groupAddress;
    private String distanceText;
    private final List<StationItemModel> items;
    private final DirectionsApi navigator;
    private final AccountManager2 accountManager;

    @Override
    public CharSequence getName() {
        return this.groupName;
    }

    @Override
    public CharSequence getDistanceText() {
        return this.distanceText;
    }

    @Override
    public List<StationItemModel> getItems() {
        return this.items;
    }

    @Override
    public DefaultInstanceHolder onClick() {
        // Navigation needs an active account and a non-empty address; otherwise the click does
        // nothing. Either way the shared holder instance is returned.
        if (this.accountManager.isActive() && !this.groupAddress.isEmpty()) {
            this.navigator.startTransitStation(
                    StartTransitStationParams.builder()
                            .setTitleWhileLoading(this.groupName)
                            .setStationAddress(this.groupAddress)
                            .build());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder onMoreClick() {
        // With three or more items, the more tap is forwarded to the third item (index 2). With
        // fewer, it does nothing.
        if (this.items.size() > 2) {
            this.items.get(2).onClick();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    private final Ue3LoggingParams loggingParams;
    @Override
    public Ue3LoggingParams getLoggingParams() {
        return this.loggingParams;
    }

    private final Ue3LoggingParams moreLoggingParams;
    @Override
    public Ue3LoggingParams getMoreLoggingParams() {
        return this.moreLoggingParams;
    }
}
