/*
 * Receives the LocalStreamPresenter after the callbacks here change its state.
 */
package com.google.android.apps.gmm.localstream.cards;

public interface StateListener {
    void onStateChanged(LocalStreamPresenter LocalStreamPresenter);
}
