/*
 * Fragment-scoped component exposing a hook that receives a BookingFragment.
 */
package com.google.android.apps.gmm.booking;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface BookingListener extends FragmentComponent {
    void onBookingLaunch(BookingFragment bookingFragment);
}
