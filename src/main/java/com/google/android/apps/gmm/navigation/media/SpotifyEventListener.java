/*
 * Handles Spotify state events for the NavigationMediaController held as the payload. When Spotify
 * reports connected and the media manager is attached with a current app, that app is deselected
 * and then selected again.
 */
package com.google.android.apps.gmm.navigation.media;

import com.google.android.apps.gmm.navigation.media.progress.MediaAppController;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppManager;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyStateEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class SpotifyEventListener<T> extends TypedEvent<T> {
    private final int initialState;

    @Override
    public final void handleEvent(Object event) {
        NavigationMediaController controller = (NavigationMediaController) this.payload;
        // Disconnected events are ignored, and so is any event while the manager is detached or
        // has no current app.
        int connectionState = ((SpotifyStateEvent) event).connected ? 1 : 0;
        if (connectionState == 0) {
            return;
        }
        MediaAppManager manager = controller.session;
        if (manager.attached) {
            MediaAppController currentApp = manager.currentApp;
            if (currentApp != null) {
                currentApp.onAppDeselected();
                // Deselect runs first; select is then called on whatever manager.currentApp holds
                // after that call.
                manager.currentApp.onAppSelected();
            }
        }
    }

    SpotifyEventListener(Class<?> type, T target) {
        super(type, target);
        this.initialState = 0;
    }
}
