/*
 * Holds four injected providers (application, photo item factory, intent item factory, view host)
 * and refuses to construct when any of them is null. The constructor passes each argument through
 * checkProvided with its one-based position, so the exception message names which argument was
 * missing.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.app.Application;

import com.google.android.apps.gmm.explore.visual.intents.impl.IntentItemFactory;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GalleryFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<PhotoGalleryItemFactory> photoProvider;
    public final Provider<IntentItemFactory> intentsProvider;
    public final Provider<DefaultBase> viewProvider;

    @Inject
    public GalleryFactory(Provider<Application> applicationProvider,
                                 Provider<PhotoGalleryItemFactory> photoProvider,
                                 Provider<IntentItemFactory> intentsProvider,
                                 Provider<DefaultBase> viewProvider) {
        this.applicationProvider = checkProvided(applicationProvider, 1);
        this.photoProvider = checkProvided(photoProvider, 2);
        this.intentsProvider = checkProvided(intentsProvider, 3);
        this.viewProvider = checkProvided(viewProvider, 4);
    }

    /**
     * Returns the instance unchanged when it is non-null. A null instance throws
     * NullPointerException whose message ends with the given index; for example, a null third
     * argument yields "Argument index: 3".
     */
    public static <T> T checkProvided(T instance, int index) {
        if (instance == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
        return instance;
    }
}
