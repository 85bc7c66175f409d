/*
 * Reports a failed alias write on the UI thread. It rebinds the presenter only while the fragment
 * is resumed, always shows a short write-error toast, and posts a FAILURE SubscriberChain event
 * carrying the current place.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.widget.Toast;

import com.google.android.apps.gmm.place.personal.aliasing.api.PhotoTakenModule;
import com.google.android.apps.gmm.place.personal.aliasing.api.SubscriberChain;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

final class WriteErrorRunnable implements Runnable {

    private final AliasPresenter presenter;

    WriteErrorRunnable(AliasPresenter aliasPresenter) {
        this.presenter = aliasPresenter;
    }

    @Override
    public final void run() {
        AliasPresenter aliasPresenter = this.presenter;
        // When the fragment is not resumed the unbind is skipped, but the toast and the event
        // still happen.
        if (aliasPresenter.fragment.resumed) {
            CurvularViews.unbind(aliasPresenter);
        }
        Toast.makeText(this.presenter.activity, R.string.CONTACT_WRITE_ERROR_MESSAGE, 0).show();
        this.presenter.fragment.postEvent(new SubscriberChain(PhotoTakenModule.FAILURE, this.presenter.placeRef.get()));
    }
}
