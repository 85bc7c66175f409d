/*
 * Click handler that sends every click to the host activity's back handling. ReservationCardImpl
 * sets it as the navigation listener on the sign-in toolbar.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class BackButtonClickListener implements View.OnClickListener {

    private final BaseFragmentActivity activity;

    BackButtonClickListener(BaseFragmentActivity baseFragmentActivity) {
        this.activity = baseFragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
