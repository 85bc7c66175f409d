/*
 * Holds the five injected providers that ExperienceManager draws from each time it builds an
 * ExperienceSheetController, rejecting null providers at construction. checkNotNull is shared with
 * ExperienceManager, which passes each controller argument through it with its position.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.graphics.MapGraphics;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory holding the providers used to create new {@link ExperienceSheetController} instances.
 */
public final class ExperienceManagerFactory {
    public final Provider<MapGraphics> mapProvider;
    public final Provider<Lazy<MapController>> mapViewProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<ExecutorProvider> executorProvider;
    public final Provider<Ue3Logger> managerProvider;

    @Inject
    public ExperienceManagerFactory(Provider<MapGraphics> mapProvider,
            Provider<Lazy<MapController>> mapViewProvider, Provider<Clock> clockProvider,
            Provider<ExecutorProvider> executorProvider, Provider<Ue3Logger> managerProvider) {
        // Indices 1 to 5 follow the parameter order, so the exception message identifies which
        // provider was null.
        this.mapProvider = checkNotNull(mapProvider, 1);
        this.mapViewProvider = checkNotNull(mapViewProvider, 2);
        this.clockProvider = checkNotNull(clockProvider, 3);
        this.executorProvider = checkNotNull(executorProvider, 4);
        this.managerProvider = checkNotNull(managerProvider, 5);
    }

    /**
     * Returns the reference unchanged when non-null; otherwise throws NullPointerException whose
     * message ends with the given index, e.g. 3 for clockProvider.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
