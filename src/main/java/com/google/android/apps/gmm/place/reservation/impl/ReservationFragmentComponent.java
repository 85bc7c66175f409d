/*
 * Injection component that fills ReservationFragment's @Inject fields. The fragment casts its
 * component to this type.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ReservationFragmentComponent extends FragmentComponent {
    void inject(ReservationFragment reservationFragment);
}
