/*
 * Reacts to a completed save by publishing the stream controller and then calling
 * fetchCards(false) to load cards again.
 */
package com.google.android.apps.gmm.localstream.cards;

/** Refreshes the stream and fetches its cards again. */
final class LoadingDismissListener implements OnSavedListener {
    private final StreamController stream;

    LoadingDismissListener(StreamController streamController) {
        this.stream = streamController;
    }

    @Override
    public final void onSaved() {
        StreamController streamController = this.stream;
        com.google.android.libraries.curvular.ed.a(streamController);
        // Runs after publishing, so the fetch starts from the already updated controller.
        streamController.fetchCards(false);
    }
}
