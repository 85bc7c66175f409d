package com.google.android.apps.gmm.navigation.ui.search;

/**
 * Target object under which the presenter's event handlers are registered.
 */
final class PresenterHolder {
    /**
     * onStart registers the event handlers under this instance, and onStop passes the same
     * instance to the bus.
     */
    public final AbstractSearchPresenter presenter;

    PresenterHolder(AbstractSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
