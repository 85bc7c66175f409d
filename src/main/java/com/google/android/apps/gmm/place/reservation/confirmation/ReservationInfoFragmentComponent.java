/*
 * Declares the injection entry point that fills the @Inject fields of a ReservationInfoFragment.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ReservationInfoFragmentComponent extends FragmentComponent {

    public void inject(ReservationInfoFragment fragment);
}
