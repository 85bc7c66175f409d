/*
 * Stores three injected providers, each null-checked at construction: one for ListCardFactory, one
 * for StreamDependencies and one for LocalStreamFactory. The first two match collaborators that
 * the WelcomeAreasItem constructor takes.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WelcomeAreasItemFactory {
    public final Provider<ListCardFactory> cardFactory;
    public final Provider<StreamDependencies> baseProvider;
    public final Provider<LocalStreamFactory> eventLogger;

    @Inject
    public WelcomeAreasItemFactory(Provider<ListCardFactory> cardFactoryProvider, Provider<StreamDependencies> baseProvider, Provider<LocalStreamFactory> eventLoggerProvider) {
        // Indices 1 to 3 follow the argument order and appear only in the exception message.
        this.cardFactory = checkNotNull(cardFactoryProvider, 1);
        this.baseProvider = checkNotNull(baseProvider, 2);
        this.eventLogger = checkNotNull(eventLoggerProvider, 3);
    }


    /**
     * Returns the argument when it is non-null; otherwise it throws a NullPointerException whose
     * message ends with the index.
     */
    static <T> T checkNotNull(T base, int i) {
        if (base != null) {
            return base;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }

}
