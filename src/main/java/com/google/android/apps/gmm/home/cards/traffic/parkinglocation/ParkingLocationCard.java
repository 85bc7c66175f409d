/*
 * Backs the home-screen parking location card. The constructor registers ParkingLocationRefresher
 * on the store's load future. Once loading finishes, the refresher runs on the executor from
 * ExecutorProvider and copies the stored parking location into parkingInfo; until then parkingInfo
 * is null and both private text helpers return "". The text getters build an address line through
 * ParkingLocationFormatter and an optional "near" line from the nearby place name. The actions
 * either show the spot on the map or ask for confirmation before ParkingLocationClearListener
 * clears it.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

import android.app.AlertDialog;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.listener.HomeNotifier;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.storage.ParkingLocationFormatter;
import com.google.android.apps.gmm.parkinglocation.storage.ParkingLocationManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class ParkingLocationCard extends CardModel implements ParkingLocationViewModel {
    @f.a.a_2
    public ParkingLocation parkingInfo;
    public final ParkingLocationSource parkingController;
    public final HomeNotifier cardTarget;
    private final Clock clock;
    private final BaseFragmentActivity context;
    private final ParkingLocationFormatter parkingLocation;
    public final ParkingLocationManager parkingStore;

    @f.b.a_2
    public ParkingLocationCard(ParkingLocationSource controller, ParkingLocationFormatter parkingLocation, Clock clock, BaseFragmentActivity context, HomeNotifier cardTarget, ParkingLocationManager parkingStore, ExecutorProvider executorProvider) {
        this.parkingController = controller;
        this.parkingLocation = parkingLocation;
        this.parkingStore = parkingStore;
        this.context = context;
        this.clock = clock;
        this.cardTarget = cardTarget;
        this.parkingStore.whenLoaded().addListener(new ParkingLocationRefresher(this), executorProvider.getExecutor());
    }

    @Override
    public final DefaultInstanceHolder getClearAction() {
        // Only shows a confirmation dialog. Cancel does nothing, and the clear button hands off to
        // ParkingLocationClearListener, which clears the location and notifies the home listeners.
        new AlertDialog.Builder(this.context).setMessage(R.string.PARKING_LOCATION_CLEAR_POPUP_MESSAGE).setNegativeButton(R.string.PARKING_LOCATION_CANCEL, null).setPositiveButton(R.string.PARKING_LOCATION_CLEAR_LOCATION, new ParkingLocationClearListener(this)).create().show();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getShowOnMapAction() {
        this.parkingController.showParkingLocation();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        // Tags the card with the fixed client leaf value aak; no server identifiers are set.
        aq aak = aq.aak;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aak;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final String getFullText() {
        // When bf.a holds for the nearby text, the address stands alone with no separator.
        if (bf.a(getNearbyText())) {
            return getAddressText();
        }
        String nearbyText = getNearbyText();
        String addressText = getAddressText();
        // The capacity is the two lengths plus 5, the length of the separator (two spaces, a
        // bullet, two spaces); for example, a 9-character nearby text and a 12-character address
        // give 26.
        return new StringBuilder(((String.valueOf(nearbyText).length() + 5) + String.valueOf(addressText).length())).append(nearbyText).append("  \u2022  ").append(addressText).toString();
    }

    @Override
    public final String getPrimaryText() {
        // This getter and getSecondaryText split the same choice. When bf.a does not hold for the
        // nearby text, that text leads and the address comes second; otherwise the address leads
        // and the secondary line is empty.
        return bf.a(getNearbyText()) ? getAddressText() : getNearbyText();
    }

    @Override
    public final String getSecondaryText() {
        return bf.a(getNearbyText()) ? "" : getAddressText();
    }

    private final String getAddressText() {
        ParkingLocation info = this.parkingInfo;
        if (info != null) {
            return ParkingLocationFormatter.format(this.context, this.clock, info);
        }
        return "";
    }

    private final String getNearbyText() {
        ParkingLocation info = this.parkingInfo;
        if (info != null) {
            String nearbyPlace = info.getNearbyPlaceName();
            if (!bf.a(nearbyPlace)) {
                // The place name is passed as the format argument of the
                // PARKING_LOCATION_CARD_NEAR string resource.
                return this.context.getString(R.string.PARKING_LOCATION_CARD_NEAR, new Object[]{nearbyPlace});
            }
        }
        return "";
    }
}
