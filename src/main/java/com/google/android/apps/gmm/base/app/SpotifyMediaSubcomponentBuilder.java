/*
 * Builds the Spotify injector. a(Object) records a non-null SpotifyFragment, then a() checks that
 * it was recorded and returns a new SpotifyMediaComponent over the shared AppComponent.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.media.SpotifyInjectorBuilder;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyFragment;

final class SpotifyMediaSubcomponentBuilder extends SpotifyInjectorBuilder {
    private final AppComponent component;
    private SpotifyFragment spotifyTarget;

    SpotifyMediaSubcomponentBuilder(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        if(this.spotifyTarget == null) {
            throw new IllegalStateException(String.valueOf(SpotifyFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // The returned component both injects and holds the media objects, so each call to a()
        // starts a separate connection, auth object and controller.
        return new SpotifyMediaComponent(this.component);
    }

    @Override
    public final void a(Object object) {
        SpotifyFragment spotifyFragment = (SpotifyFragment)object;
        // Rejecting null here means the check in a() fails only when a(Object) was never called.
        if(spotifyFragment == null) {
            throw new NullPointerException();
        }
        this.spotifyTarget = spotifyFragment;
    }
}
