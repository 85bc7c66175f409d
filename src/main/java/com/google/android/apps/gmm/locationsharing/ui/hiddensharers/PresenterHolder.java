/*
 * Holds a HiddenSharersPresenter2 so it can travel as the event payload that AccountUpdateCallback
 * unwraps.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

final class PresenterHolder {
    public final HiddenSharersPresenter2 presenter;

    PresenterHolder(HiddenSharersPresenter2 hiddenSharersPresenter2) {
        this.presenter = hiddenSharersPresenter2;
    }
}
