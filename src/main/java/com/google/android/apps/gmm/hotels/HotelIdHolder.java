/*
 * Per-store state for HotelEventCallback: the owning store and the last AppEvent id seen.
 */
package com.google.android.apps.gmm.hotels;

final class HotelIdHolder {
    public final HotelSearchStore owner;
    public String lastHotelId = null;

    HotelIdHolder(HotelSearchStore hotelSearchStore) {
        this.owner = hotelSearchStore;
    }
}
