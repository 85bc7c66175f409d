/*
 * Shows the saved parking location as a text card. The title names the address when one is known
 * and otherwise falls back to the formatted parked time. The subtitle is a fixed string, and the
 * action opens the parking location. Title and subtitle are rebuilt from the session and resources
 * on every call.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.util.ParkingLocationFormatter;
import com.google.android.apps.gmm.startpage.viewmodel.TextActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;

public final class ParkingLocationCard implements TextActionModel {
    private final s activity;
    private final AccountManager2 eventLogger;
    private final Clock clock;
    private final ParkingLocation parkingSession;
    private final ParkingLocationSource parkingLocationController;
    private final ParkingLocationFormatter parkingPickerLauncher;

    public ParkingLocationCard(s activity, AccountManager2 eventLogger, Clock clock,
            ParkingLocation parkingSession, ParkingLocationSource parkingLocationController,
            ParkingLocationFormatter parkingPickerLauncher) {
        this.activity = activity;
        this.eventLogger = eventLogger;
        this.clock = clock;
        this.parkingSession = parkingSession;
        this.parkingLocationController = parkingLocationController;
        this.parkingPickerLauncher = parkingPickerLauncher;
    }

    @Override
    public CharSequence getTitle() {
        String address = this.parkingSession.getAddress();
        // A null address and an empty address both take the time branch, which formats the parked
        // time from the clock and the session. A non-empty address instead becomes the argument of
        // PARKING_LOCATION_NEAR.
        CharSequence title = Strings.isNullOrEmpty(address)
            ? ParkingLocationFormatter.formatParkedTime(this.activity, this.clock, this.parkingSession)
            : this.activity.getString(R.string.PARKING_LOCATION_NEAR, address);
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.activity.getString(R.string.PARKING_LOCATION_ODELAY_CARD_TITLE);
    }

    @Override
    public DefaultInstanceHolder getAction() {
        // Both steps run only while eventLogger is active, and always in this order. The shared
        // INSTANCE is returned whether or not they ran.
        if (this.eventLogger.isActive()) {
            this.activity.a.a.c.d();
            this.parkingLocationController.showParkingLocation();
        }
        return DefaultInstanceHolder.INSTANCE;
    }
}
