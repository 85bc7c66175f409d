/*
 * Task for the primary dialog button. It asks the places store for a sync with no listener, then
 * calls the presenter's runAction, in that order and on the same thread.
 */
package com.google.android.apps.gmm.personalplaces.sync.impl;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;

final class ClearPlacesAndRunAction implements Runnable {
    private final DialogPresenter presenter;

    ClearPlacesAndRunAction(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.presenter.placesStore.requestSync((PlaceStateListener) null);
        this.presenter.runAction();
    }
}
