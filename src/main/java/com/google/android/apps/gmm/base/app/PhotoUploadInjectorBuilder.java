/*
 * Stores the PhotoUpload to inject and then returns a PhotoUploadMembersInjector2 for the activity
 * component; the upload itself is not handed to the injector.
 */
package com.google.android.apps.gmm.base.app;

final class PhotoUploadInjectorBuilder extends com.google.android.apps.gmm.photo.upload.injection.PhotoUploadSubcomponentBuilder {
    private com.google.android.apps.gmm.photo.upload.PhotoUpload upload;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // Fails only if a(Object) was never called, since that method rejects null.
        if (this.upload == null) {
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.photo.upload.PhotoUpload.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new PhotoUploadMembersInjector2(this.component);
    }

    @Override
    public final void a(final Object instance) {
        com.google.android.apps.gmm.photo.upload.PhotoUpload photoUpload = (com.google.android.apps.gmm.photo.upload.PhotoUpload) instance;
        // Null is refused here so the presence check in a() cannot be satisfied by a null value.
        if (photoUpload == null) {
            throw new NullPointerException();
        }
        this.upload = photoUpload;
    }

    PhotoUploadInjectorBuilder(final ActivityComponentImpl component) {
        this.component = component;
    }
}
