/*
 * Creates LocationPrompter instances from injected providers plus event codes and a callback given
 * on each call. The constructor keeps six providers. Each create call takes one instance from
 * every provider, null-checks those and all five caller arguments, and passes them in the
 * constructor's order. A null anywhere throws NullPointerException naming the argument's 1-based
 * index.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.common.logging.EventCode;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LocationPrompterFactory {
    private final Provider<s> activityProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<PermissionRequester> permissionRequesterProvider;
    private final Provider<MyLocationStateController> locationServiceProvider;
    private final Provider<PermissionChecker> permissionCheckerProvider;

    /**
     * Indices 1 to 6 here refer to the providers themselves. create reuses the same indices for
     * the values those providers return, so an index alone does not tell which of the two checks
     * failed.
     */
    @Inject
    public LocationPrompterFactory(Provider<s> activityProvider,
                                   Provider<Executor> executorProvider,
                                   Provider<EventLogger> eventLoggerProvider,
                                   Provider<PermissionRequester> permissionRequesterProvider,
                                   Provider<MyLocationStateController> locationServiceProvider,
                                   Provider<PermissionChecker> permissionCheckerProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.executorProvider = checkNotNull(executorProvider, 2);
        this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 3);
        this.permissionRequesterProvider = checkNotNull(permissionRequesterProvider, 4);
        this.locationServiceProvider = checkNotNull(locationServiceProvider, 5);
        this.permissionCheckerProvider = checkNotNull(permissionCheckerProvider, 6);
    }

    /**
     * Each call takes fresh get() results, so what two prompters share depends on how the
     * providers are bound. Indices 7 to 11 cover the caller's arguments; for example, a null
     * callback throws with index 11.
     */
    public final LocationPrompter create(EventCode deniedEvent,
                                         EventCode grantedEvent,
                                         EventCode nonOptimizedEvent,
                                         EventCode optimizedEvent,
                                         PromptCallback callback) {
        return new LocationPrompter(
                checkNotNull(activityProvider.get(), 1),
                checkNotNull(executorProvider.get(), 2),
                checkNotNull(eventLoggerProvider.get(), 3),
                checkNotNull(permissionRequesterProvider.get(), 4),
                checkNotNull(locationServiceProvider.get(), 5),
                checkNotNull(permissionCheckerProvider.get(), 6),
                checkNotNull(deniedEvent, 7),
                checkNotNull(grantedEvent, 8),
                checkNotNull(nonOptimizedEvent, 9),
                checkNotNull(optimizedEvent, 10),
                checkNotNull(callback, 11));
    }

    /**
     * Returns reference unchanged when it is non-null, so it can wrap an argument inline. 93 is
     * only the StringBuilder's initial capacity.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }
}
