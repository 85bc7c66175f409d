/*
 * Injectable holder for four providers (Application, CommuteSetupNavigatorFactory, CommuteManager
 * and Executor), each checked for null on construction and then exposed as public final fields.
 * Only the Provider objects are checked; nothing is fetched from them here.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import java.util.concurrent.Executor;

import com.google.android.apps.gmm.directions.commute.api.CommuteManager;
import javax.inject.Inject;
import javax.inject.Provider;

public final class SetupTaskFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<CommuteManager> commuteProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<CommuteSetupNavigatorFactory> setupProvider;

    @Inject
    public SetupTaskFactory(Provider<Application> application, Provider<CommuteSetupNavigatorFactory> setupProvider, Provider<CommuteManager> commuteProvider, Provider<Executor> executorProvider) {
        this.applicationProvider = checkNotNull(application, 1);
        this.setupProvider = checkNotNull(setupProvider, 2);
        this.commuteProvider = checkNotNull(commuteProvider, 3);
        this.executorProvider = checkNotNull(executorProvider, 4);
    }

    /**
     * Returns the argument unchanged or throws NullPointerException carrying argumentIndex. The
     * constructor passes each parameter's position, so index 2 means setupProvider. The 93 is only
     * the StringBuilder's starting capacity.
     */
    public static <T> T checkNotNull(T argument, int argumentIndex) {
        if (argument == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return argument;
    }
}
