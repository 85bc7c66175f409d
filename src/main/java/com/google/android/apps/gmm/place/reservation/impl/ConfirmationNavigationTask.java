/*
 * Task that runs after sign-in succeeds. It reads the card's host, place, reservation info and
 * options, builds a ReservationInfoFragment from them, and shows that fragment through the card's
 * activity.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.reservation.confirmation.ReservationInfoFragment;

final class ConfirmationNavigationTask implements Runnable {

    private final ReservationCardImpl reservationCardImpl;

    ConfirmationNavigationTask(ReservationCardImpl reservationCardImpl) {
        this.reservationCardImpl = reservationCardImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReservationInfoFragment fragment = ReservationInfoFragment.newInstance(this.reservationCardImpl.host, this.reservationCardImpl.place, this.reservationCardImpl.reservationInfo, this.reservationCardImpl.reservationOptions);
        BaseFragmentActivity baseFragmentActivity = this.reservationCardImpl.activity;
        // The fragment supplies its own show mode, so this task does not pick how the screen is
        // presented.
        baseFragmentActivity.showFragment(fragment, fragment.getShowMode());
    }
}
