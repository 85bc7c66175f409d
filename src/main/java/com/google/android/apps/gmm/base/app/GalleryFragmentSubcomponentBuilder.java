/*
 * Builds the GalleryFragment injector in two steps: seedInstance stores the fragment after a null
 * check, then build checks that it is present and creates a GalleryFragmentMembersInjector from
 * the activity component and this builder. Calling build before seedInstance throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.photo.GalleryPresenterProvider;
import com.google.android.apps.gmm.photo.gallery.GalleryFragment;

import dagger.android.AndroidInjector;

final class GalleryFragmentSubcomponentBuilder extends GalleryPresenterProvider {
    private final ActivityComponentImpl component;
    /**
     * Left public so the GalleryFragmentMembersInjector constructor can read it from this builder.
     */
    public GalleryFragment fragment;

    @Override
    public final AndroidInjector build() {
        if (this.fragment == null) {
            String canonicalName = GalleryFragment.class.getCanonicalName();
            throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 25).append(canonicalName).append(" must be set").toString());
        }
        // Passes the builder itself, so the injector picks up the fragment stored here at this
        // moment.
        return new GalleryFragmentMembersInjector(this.component, this);
    }

    @Override
    public final void seedInstance(Object object) {
        GalleryFragment galleryFragment = (GalleryFragment) object;
        if (galleryFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = galleryFragment;
    }

    GalleryFragmentSubcomponentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
