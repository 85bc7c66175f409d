/*
 * Injected pair of providers, one for video controls presenters and one for views; both are
 * null-checked in the constructor.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.video.controls.ControlsPresenter;
import com.google.android.libraries.curvular.View;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoItemProviders {

    public final Provider<ControlsPresenter> controlsPresenterProvider;

    public final Provider<View> viewProvider;

    @Inject
    public VideoItemProviders(Provider<ControlsPresenter> provider, Provider<View> provider2) {
        this.controlsPresenterProvider = checkNotNull(provider, 1);
        this.viewProvider = checkNotNull(provider2, 2);
    }

    /**
     * Throws a NullPointerException naming the 1-based argument index, such as 2 for a null view
     * provider; otherwise returns the reference.
     */
    static <T> T checkNotNull(T reference, int i2) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i2).toString());
        }
        return reference;
    }
}
