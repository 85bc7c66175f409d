/*
 * Holds two providers, dependencies and navigationEvents, as public fields after checking each for
 * null. The class has no create method, so callers read the fields directly.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;

public final class NavigationSessionFactory {
    public final f.b.b_2<MediaSessionCallback> dependencies;
    public final f.b.b_2<MediaItemModelFactory> navigationEvents;

    @f.b.a_2
    public NavigationSessionFactory(f.b.b_2<MediaSessionCallback> dependenciesProvider, f.b.b_2<MediaItemModelFactory> navigationEventsProvider) {
        this.dependencies = requireNonNullArgument(dependenciesProvider, 1);
        this.navigationEvents = requireNonNullArgument(navigationEventsProvider, 2);
    }

    /**
     * A null argument throws NullPointerException with its 1-based position; for example, a null
     * navigationEventsProvider reports index 2.
     */
    public static <T> T requireNonNullArgument(T arg, int argumentIndex) {
        if (arg != null) {
            return arg;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }
}
