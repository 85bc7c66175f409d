/*
 * Holds the injected providers an event editor needs: the hosting activity, a DefaultBase, lazy
 * photo cache and photo picker handles, and a PhotoFactory. Any null provider is rejected at
 * construction. The fields are public and nothing here calls get on them, so each dependency is
 * resolved only when a caller asks for it.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventEditorFactory {

    public final Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;

    public final Provider<DefaultBase> resourcesProvider;

    public final Provider<dagger.Lazy<com.google.android.apps.gmm.photo.media.PhotoCache>> eventsProvider;

    public final Provider<dagger.Lazy<com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerProvider>> photoPickerProvider;

    public final Provider<PhotoFactory> photoHelperProvider;

    @Inject
    public EventEditorFactory(Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider, Provider<DefaultBase> resourcesProvider, Provider<dagger.Lazy<com.google.android.apps.gmm.photo.media.PhotoCache>> eventsProvider, Provider<dagger.Lazy<com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerProvider>> photoPickerProvider, Provider<PhotoFactory> photoHelperProvider) {
        // Indices 1 to 5 follow the parameter order, so the number in the exception message
        // identifies the null provider.
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.resourcesProvider = checkNotNull(resourcesProvider, 2);
        this.eventsProvider = checkNotNull(eventsProvider, 3);
        this.photoPickerProvider = checkNotNull(photoPickerProvider, 4);
        this.photoHelperProvider = checkNotNull(photoHelperProvider, 5);
    }

    /**
     * Returns its argument unchanged, or throws a NullPointerException whose message carries
     * argumentIndex. It is package-private, unlike the private copy in EventsEntryPointFactory.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
