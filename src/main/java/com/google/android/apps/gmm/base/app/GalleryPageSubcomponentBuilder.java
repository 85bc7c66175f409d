/*
 * Builds the PhotoGalleryFragment injector in two steps: seedInstance stores the fragment after a
 * cast and null check, and build checks that it is present, then creates a GalleryInjectorMembers
 * from the activity component and this builder. Calling build first throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.photo.GalleryControllerProvider;
import com.google.android.apps.gmm.photo.gallery.PhotoGalleryFragment;

import dagger.android.AndroidInjector;

final class GalleryPageSubcomponentBuilder extends GalleryControllerProvider {
    private final ActivityComponentImpl component;
    /**
     * Left public so code holding this builder, such as the injector built from it, can read the
     * stored fragment.
     */
    public PhotoGalleryFragment page;

    @Override
    public final AndroidInjector build() {
        if (this.page == null) {
            String canonicalName = PhotoGalleryFragment.class.getCanonicalName();
            throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 25).append(canonicalName).append(" must be set").toString());
        }
        // The injector is given this builder rather than the fragment, so any later change to page
        // is seen through the builder.
        return new GalleryInjectorMembers(this.component, this);
    }

    @Override
    public final void seedInstance(Object object) {
        PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) object;
        if (photoGalleryFragment == null) {
            throw new NullPointerException();
        }
        this.page = photoGalleryFragment;
    }

    GalleryPageSubcomponentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
