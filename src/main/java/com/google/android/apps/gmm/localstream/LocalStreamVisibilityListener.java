package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/**
 * Starts listening for map state changes once the map is ready.
 */
final class LocalStreamVisibilityListener implements ResultCallback {

    private final LocalStreamFragment fragment;

    LocalStreamVisibilityListener(final LocalStreamFragment context) {
        this.fragment = context;
    }

    // Only register if the fragment is still active.
    @Override
    public final void onResult(final Object notUsed) {
        // Adds the fragment as a map listener only when S is at least 4; otherwise this callback
        // does nothing.
        final LocalStreamFragment activeContext = this.fragment;
        if (activeContext.S >= 4) {
            activeContext.mapEngineProvider.get().addEventListener(activeContext);
        }
    }

}
