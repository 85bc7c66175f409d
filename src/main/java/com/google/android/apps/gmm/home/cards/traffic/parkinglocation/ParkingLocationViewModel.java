/*
 * Data and actions the parking location layouts bind to: clear and show-on-map actions, plus the
 * full, primary and secondary text.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public interface ParkingLocationViewModel extends CardViewModel {
    DefaultInstanceHolder getClearAction();

    DefaultInstanceHolder getShowOnMapAction();

    String getFullText();

    String getPrimaryText();

    String getSecondaryText();
}
