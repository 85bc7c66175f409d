/*
 * Records the PhotoUploadFragment passed to a(Object). Once a fragment is set, a() returns a fresh
 * PhotoUploadMembersInjector over the same activity component.
 */
package com.google.android.apps.gmm.base.app;

final class PhotoUploadBuilder extends com.google.android.apps.gmm.photo.upload.modules.PhotoUploadFragmentMembersInjector {

    private final ActivityComponentImpl appComponent;
    private com.google.android.apps.gmm.photo.upload.PhotoUploadFragment photoUpload;

    @Override
    public final dagger.a.b_2 a() {

        // Each call builds a new injector, so provider fields cached on one injector are not
        // shared with the next.
        if (this.photoUpload == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.photo.upload.PhotoUploadFragment.class.getCanonicalName()).concat(" must be set"));
        return new PhotoUploadMembersInjector(this.appComponent);
    }

    @Override
    public final void a(Object paramObject) {

        // Null is rejected here so that a() can treat a non-null field as proof that a fragment
        // was set.
        if (paramObject == null) throw new NullPointerException();
        this.photoUpload =
                (com.google.android.apps.gmm.photo.upload.PhotoUploadFragment) paramObject;
    }

    PhotoUploadBuilder(ActivityComponentImpl paramAppComponent) {

        this.appComponent = paramAppComponent;
    }
}
