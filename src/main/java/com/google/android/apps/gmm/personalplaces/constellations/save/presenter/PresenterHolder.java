package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

/** Wrapper for presenter to receive starring event. */
final class PresenterHolder {
    /**
     * Used as the handler key for registerHandlers and postQuietly on the event bus.
     */
    public final SavePresenter presenter;

    PresenterHolder(SavePresenter presenter){
        this.presenter = presenter;
    }
}
