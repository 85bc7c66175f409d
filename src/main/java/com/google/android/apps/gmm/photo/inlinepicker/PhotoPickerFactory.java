/*
 * Holds eight injected Provider instances for the inline photo picker and rejects any null one at
 * construction. Each provider is kept in a public final field, but the field names do not follow
 * the provided types, so use the constructor to see which type each field holds. netClientProvider
 * holds ServerParameters, loggerProvider EventLogger, mainExecutorProvider ClockProvider,
 * uploaderProvider Uploader, uploadTaskProvider PhotoLoaderCallbacksFactory, mapDataProvider
 * PopupBarHost, fragmentProvider InlinePickerFactory and photoSelectionProvider PhotoFactory.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.upload.PhotoLoaderCallbacksFactory;
import com.google.android.apps.gmm.photo.upload.Uploader;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoPickerFactory {
    public final Provider<InlinePickerFactory> fragmentProvider;
    public final Provider<ClockProvider> mainExecutorProvider;
    public final Provider<PopupBarHost> mapDataProvider;
    public final Provider<EventLogger> loggerProvider;
    public final Provider<PhotoFactory> photoSelectionProvider;
    public final Provider<ServerParameters> netClientProvider;
    public final Provider<Uploader> uploaderProvider;
    public final Provider<PhotoLoaderCallbacksFactory> uploadTaskProvider;

    @Inject
    public PhotoPickerFactory(Provider<ServerParameters> serverParametersProvider, Provider<EventLogger> eventLoggerProvider,
            Provider<ClockProvider> clockProvider, Provider<Uploader> uploader, Provider<PhotoLoaderCallbacksFactory> callbacksFactoryProvider,
            Provider<PopupBarHost> popupBarHostProvider, Provider<InlinePickerFactory> inlinePickerFactoryProvider,
            Provider<PhotoFactory> photoFactoryProvider) {
        // The second argument is the 1-based position of the parameter in this constructor, so a
        // null eventLoggerProvider fails with index 2. The checks run in parameter order, so the
        // first null parameter is the one reported.
        this.netClientProvider = checkNotNull(serverParametersProvider, 1);
        this.loggerProvider = checkNotNull(eventLoggerProvider, 2);
        this.mainExecutorProvider = checkNotNull(clockProvider, 3);
        this.uploaderProvider = checkNotNull(uploader, 4);
        this.uploadTaskProvider = checkNotNull(callbacksFactoryProvider, 5);
        this.mapDataProvider = checkNotNull(popupBarHostProvider, 6);
        this.fragmentProvider = checkNotNull(inlinePickerFactoryProvider, 7);
        this.photoSelectionProvider = checkNotNull(photoFactoryProvider, 8);
    }

    /**
     * Returns its argument unchanged so it can wrap an assignment, and throws NullPointerException
     * with the index in the message on null. The 93 only presizes the StringBuilder and does not
     * limit the message.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
