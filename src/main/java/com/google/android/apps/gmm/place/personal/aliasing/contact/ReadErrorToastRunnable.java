/*
 * Shows the contact-read error as a short toast (duration 0 is Toast.LENGTH_SHORT);
 * AliasLoadCallback queues it on the UI thread.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.widget.Toast;

import com.google.android.apps.maps.R;

final class ReadErrorToastRunnable implements Runnable {

    private final AliasPresenter presenter;

    ReadErrorToastRunnable(AliasPresenter aliasPresenter) {
        this.presenter = aliasPresenter;
    }

    @Override
    public final void run() {
        Toast.makeText(this.presenter.activity, R.string.CONTACT_READ_ERROR_MESSAGE, 0).show();
    }
}
