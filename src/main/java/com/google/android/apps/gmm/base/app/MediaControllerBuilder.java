/*
 * Takes a MediaWelcomeDialog through a(Object), rejecting null with a NullPointerException, and
 * throws IllegalStateException from a() until one is set. Each a() call returns a new
 * MediaControllerMembersInjector over the activity component, so the memoized media and Spotify
 * objects of one injector are not shared with the next.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.media.MediaWelcomeDialog;
import com.google.android.apps.gmm.navigation.media.NavigationMediaInjector;

final class MediaControllerBuilder extends NavigationMediaInjector {
    private final ActivityComponentImpl component;
    private MediaWelcomeDialog mediaController;

    @Override
    public final dagger.a.b_2 a() {
        if (this.mediaController == null) {
            throw new IllegalStateException(String.valueOf(MediaWelcomeDialog.class.getCanonicalName()).concat(" must be set"));
        }
        return new MediaControllerMembersInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        MediaWelcomeDialog mediaWelcomeDialog = (MediaWelcomeDialog) obj;
        if (mediaWelcomeDialog != null) {
            this.mediaController = mediaWelcomeDialog;
            return;
        }
        throw new NullPointerException();
    }

    MediaControllerBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
