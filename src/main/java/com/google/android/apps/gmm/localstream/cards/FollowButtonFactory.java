/*
 * Holds injected providers for the activity, the PlaceListService and the ExecutorProvider, each
 * checked for null once at construction. Apart from the area list, these are the three
 * collaborators that the FollowButtonModel constructor takes.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FollowButtonFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<PlaceListService> followManagerProvider;
    public final Provider<ExecutorProvider> executorProvider;

    @Inject
    public FollowButtonFactory(Provider<Activity> activityProvider, Provider<PlaceListService> areaManagerProvider, Provider<ExecutorProvider> executorProvider) {
        // Indices 1 to 3 follow the argument order and appear only in the exception message.
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.followManagerProvider = checkNotNull(areaManagerProvider, 2);
        this.executorProvider = checkNotNull(executorProvider, 3);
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
