/*
 * Task for the secondary dialog button. It asks the presenter's places store for a sync with no
 * listener, then posts an AppEvent on the presenter's event bus.
 */
package com.google.android.apps.gmm.personalplaces.sync.impl;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;

final class ClearPlacesAndNavigate implements Runnable {
    private final DialogPresenter presenter;

    ClearPlacesAndNavigate(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.presenter.placesStore.requestSync((PlaceStateListener) null);
        DialogPresenter dialogPresenter = this.presenter;
        // The selected account is read when the task runs, not when it is created, so the event
        // carries whichever account is selected at that moment.
        dialogPresenter.eventBus.post(new AppEvent(dialogPresenter.accountManager.getSelectedAccount()));
    }
}
