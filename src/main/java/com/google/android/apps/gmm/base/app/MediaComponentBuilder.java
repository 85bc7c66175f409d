/*
 * Collects a MediaDialogFragment through seedInstance, and build then returns a
 * NavigationMediaFragmentInjector over the activity component; calling build before seeding throws
 * IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.media.MediaDialogFragment;
import com.google.android.apps.gmm.navigation.media.MediaInjectorBuilder;

import dagger.android.AndroidInjector;

final class MediaComponentBuilder extends MediaInjectorBuilder {
    private MediaDialogFragment mediaComponent;
    private final ActivityComponentImpl component;

    @Override
    public final AndroidInjector build() {
        if (this.mediaComponent != null) {
            // Only the presence of the seeded fragment is checked here; the injector is
            // constructed from the activity component alone.
            return new NavigationMediaFragmentInjector(this.component);
        }
        String valueOf = String.valueOf(MediaDialogFragment.class.getCanonicalName());
        throw new IllegalStateException(valueOf.concat(" must be set"));
    }

    @Override
    public final void seedInstance(Object obj) {
        // The cast throws ClassCastException for anything but a MediaDialogFragment.
        MediaDialogFragment mediaDialogFragment = (MediaDialogFragment) obj;
        if (mediaDialogFragment != null) {
            this.mediaComponent = mediaDialogFragment;
            return;
        }
        throw new NullPointerException();
    }

    MediaComponentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
