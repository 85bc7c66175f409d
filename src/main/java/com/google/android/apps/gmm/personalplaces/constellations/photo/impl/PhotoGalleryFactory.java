/*
 * Injected holder of providers for the photo service, the thumbnail factory and the activity, each
 * checked for null at construction.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoGalleryFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<TactilePhotoService> networkService;
    public final Provider<PhotoCardFactory> thumbnailFactory;

    @Inject
    public PhotoGalleryFactory(Provider<TactilePhotoService> networkService, Provider<PhotoCardFactory> thumbnailFactory, Provider<BaseFragmentActivity> fragmentProvider) {
        this.networkService = checkNotNull(networkService, 1);
        this.thumbnailFactory = checkNotNull(thumbnailFactory, 2);
        this.fragmentProvider = checkNotNull(fragmentProvider, 3);
    }

    /**
     * A non-null reference passes through unchanged, so the check can sit inline in an assignment;
     * null throws a NullPointerException naming the 1-based argument index.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
}
