/*
 * An injected holder of two providers, one for video controls presenters and one for DefaultBase
 * layouts. Each provider is checked non-null at construction and exposed as a public final field.
 * checkNotNull throws a NullPointerException naming the argument's position; for example, a null
 * defaultBaseProvider reports index 2.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoLightboxFactory {
    public final Provider<VideoControlsPresenter> videoControlsProvider;
    public final Provider<DefaultBase> layoutProvider;

    @Inject
    public VideoLightboxFactory(Provider<VideoControlsPresenter> videoControlsPresenterProvider, Provider<DefaultBase> defaultBaseProvider) {
        this.videoControlsProvider = checkNotNull(videoControlsPresenterProvider, 1);
        this.layoutProvider = checkNotNull(defaultBaseProvider, 2);
    }

    /**
     * Package-visible so that other code in this package can check arguments in the same way.
     */
    static <T> T checkNotNull(T reference, int i) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return reference;
    }
}
