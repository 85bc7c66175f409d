/*
 * Holds one presenter; serves as event-bus registration key and subscriber payload.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

final class PresenterHolder {
    public final HotelBookingPresenter presenter;

    PresenterHolder(HotelBookingPresenter presenter) {
        this.presenter = presenter;
    }
}
