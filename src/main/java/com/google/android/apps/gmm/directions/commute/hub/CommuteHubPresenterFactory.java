/*
 * Builds one CommuteHubPresenter per hub host, calling each injected provider's get at every
 * create. Both the constructor and create check their inputs with requireNonNullArgument, which
 * reports the failing value by its position. initialDestination is the only value that may be
 * null. A provider that returns null makes create throw, not the constructor.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubFragmentHost;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubView;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubViewFactory;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStripController;
import com.google.android.libraries.curvular.Binder2;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class CommuteHubPresenterFactory implements CommuteHubViewFactory {

    private final Provider<Executor> executor;
    private final Provider<TabStripController> tabStrip;
    private final Provider<Binder2> componentBinder;
    private final Provider<CommuteHubController> settingsLoader;
    private final Provider<CommuteDataLoader> dataLoader;

    @Override
    public final CommuteHubView create(CommuteHubFragmentHost hubController, @Nullable CommuteHubStateBase initialDestination) {
        // Indexes 1 to 6 follow the order of the presenter's constructor arguments; for example, a
        // null tab strip fails with index 2.
        return new CommuteHubPresenter(requireNonNullArgument(this.executor.get(), 1),
                requireNonNullArgument(this.tabStrip.get(), 2),
                requireNonNullArgument(this.componentBinder.get(), 3),
                requireNonNullArgument(this.settingsLoader.get(), 4),
                requireNonNullArgument(this.dataLoader.get(), 5),
                requireNonNullArgument(hubController, 6),
                initialDestination);
    }

    private static <T> T requireNonNullArgument(T argument, int index) {
        if (argument == null) {
            // The capacity only presizes the builder; a longer message still grows it.
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
        return argument;
    }

    @Inject
    public CommuteHubPresenterFactory(Provider<Executor> executor, Provider<TabStripController> tabStrip, Provider<Binder2> componentBinder, Provider<CommuteHubController> settingsLoader, Provider<CommuteDataLoader> dataLoader) {
        // The constructor uses the same indexes for the providers themselves, so index 1 here
        // means the executor provider was null, not the executor it gives.
        this.executor = requireNonNullArgument(executor, 1);
        this.tabStrip = requireNonNullArgument(tabStrip, 2);
        this.componentBinder = requireNonNullArgument(componentBinder, 3);
        this.settingsLoader = requireNonNullArgument(settingsLoader, 4);
        this.dataLoader = requireNonNullArgument(dataLoader, 5);
    }
}
