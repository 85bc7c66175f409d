/*
 * Check-in and check-out pair. withCheckInDate keeps the stay between 1 and 14 nights by moving
 * the check-out date.
 */
package com.google.android.apps.gmm.hotels.api;

/**
 * A pair of dates: the check-in date and the check-out date.
 */
public final class HotelDates {

    public final HotelDate checkIn;
    public final HotelDate checkOut;

    public HotelDates(String checkIn, String checkOut) {
        this.checkIn = HotelDate.parse(checkIn);
        this.checkOut = HotelDate.parse(checkOut);
    }

    public HotelDates(HotelDate checkIn, HotelDate checkOut) {
        this.checkIn = checkIn;
        this.checkOut = checkOut;
    }

    @Override
    public String toString() {
        return String.format("HotelDates{checkInDate=%s, checkOutDate=%s}", checkIn, checkOut);
    }

    public HotelDates withCheckInDate(HotelDate newCheckInDate) {
        String newCheckOutDate;
        int days = HotelDate.daysBetween(newCheckInDate, checkOut);
        // days counts nights from the new check-in to the current check-out. More than 14 trims
        // the stay to 14, so 20 becomes 14. Zero, meaning check-out on or before check-in, becomes
        // 1 night. Values from 1 to 14 keep the check-out.
        if (days > 14)  {
            newCheckOutDate = HotelDate.plusDays(newCheckInDate, 14).formatIso();
        } else if (days == 0) {
            newCheckOutDate = HotelDate.plusDays(newCheckInDate, 1).formatIso();
        } else {
            newCheckOutDate = checkOut.formatIso();
        }
        return new HotelDates(newCheckInDate.formatIso(), newCheckOutDate);
    }
}
