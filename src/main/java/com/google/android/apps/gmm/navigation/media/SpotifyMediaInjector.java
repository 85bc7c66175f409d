/*
 * Declares an abstract dagger.a.c_2 specialized to SpotifyLinkComponent, with no members of its
 * own.
 */
package com.google.android.apps.gmm.navigation.media;

import com.google.android.apps.gmm.navigation.media.spotify.SpotifyLinkComponent;

public abstract class SpotifyMediaInjector extends dagger.a.c_2<SpotifyLinkComponent> {
}
