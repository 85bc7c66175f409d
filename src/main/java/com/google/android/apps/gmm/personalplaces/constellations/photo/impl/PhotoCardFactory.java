/*
 * Holds the injected activity provider that the gallery controller reads when it creates each
 * thumbnail.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoCardFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;

    @Inject
    public PhotoCardFactory(Provider<BaseFragmentActivity> fragmentProvider) {
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    }

    static <T> T checkNotNull(T reference, int index) {
        if (reference != null) {
            return reference;
        }
        // The message carries the 1-based argument index, so a null can be traced to the
        // constructor argument that supplied it.
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
}
