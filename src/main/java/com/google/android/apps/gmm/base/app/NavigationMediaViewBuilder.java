/*
 * Builds the injector for MediaPreferenceDialogFragment. seedInstance must receive the fragment
 * before build(), which then returns a new NavigationMediaViewInjector for the same activity
 * component, so each build starts with its own memoized media objects.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.media.MediaPreferenceDialogFragment;
import com.google.android.apps.gmm.navigation.media.MediaPreferenceDialogFragmentInjector;
import dagger.android.AndroidInjector;

final class NavigationMediaViewBuilder extends MediaPreferenceDialogFragmentInjector {
    private final ActivityComponentImpl component;
    private MediaPreferenceDialogFragment mediaService;

    @Override
    public final AndroidInjector build() {
        // An unseeded builder throws IllegalStateException naming the fragment class.
        if (mediaService != null) {
            return new NavigationMediaViewInjector(component);
        }
        throw new IllegalStateException(String.valueOf(MediaPreferenceDialogFragment.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void seedInstance(Object instance) {
        // A null instance passes this cast and is rejected on the next line; an object of another
        // type fails with ClassCastException.
        Object fragment = ((MediaPreferenceDialogFragment) instance);
        if (fragment == null) {
            throw new NullPointerException();
        }
        mediaService = ((MediaPreferenceDialogFragment) fragment);
    }

    NavigationMediaViewBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
