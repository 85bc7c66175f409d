/*
 * Label model that holds a fixed string. PoweredByViewModel creates it from the place's name and
 * returns it as the header label.
 */
package com.google.android.apps.gmm.place.reservation.impl.attribution;

import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationLabelModel;

public final class AttributionText implements ReservationLabelModel {

    private final String text;

    public AttributionText(String text) {
        this.text = text;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.ReservationLabelModel
    public final String getName() {
        return this.text;
    }
}
