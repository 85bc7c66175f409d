/*
 * Holds the injected providers that the commute setup binding code draws its dependencies from.
 * The constructor checks each of its 18 providers for null and stores it in a public final field.
 * The providers are only stored and never called here, so no dependency is created at construction
 * time. A null argument raises a NullPointerException whose message gives that argument's
 * position.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.model.DirectionsParams;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SetupFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<DefaultBase> defaultBaseProvider;
    public final Provider<SetupViewModelFactory> setupViewModelFactoryProvider;
    public final Provider<StepButtonHelper> stepButtonHelperProvider;
    public final Provider<CommuteSetupHelper> commuteSetupHelperProvider;
    public final Provider<StepStateFactory> stepStateFactoryProvider;
    public final Provider<TransitSetupFactory> transitSetupFactoryProvider;
    public final Provider<CommutePlacesManager> commutePlacesManagerProvider;
    public final Provider<SetupScreenController> setupScreenControllerProvider;
    public final Provider<LocationProvider> locationProviderProvider;
    public final Provider<RouteSubmitter> routeSubmitterProvider;
    public final Provider<DirectionsParams> directionsParamsProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<CommuteRouteFetcher> commuteRouteFetcherProvider;
    public final Provider<ViewFactory> viewFactoryProvider;
    public final Provider<SetupDefaults> setupDefaultsProvider;
    public final Provider<CommuteSetupArgs> commuteSetupArgsProvider;
    public final Provider<ServerParameters> serverParametersProvider;

    /**
     * Arguments are numbered 1 to 18 in declaration order, and that number appears in the error
     * message, so a null fourth argument reports index 4.
     */
    @Inject
    public SetupFactory(Provider<Application> applicationProvider, Provider<DefaultBase> defaultBaseProvider,
            Provider<SetupViewModelFactory> setupViewModelFactoryProvider,
            Provider<StepButtonHelper> stepButtonHelperProvider,
            Provider<CommuteSetupHelper> commuteSetupHelperProvider,
            Provider<StepStateFactory> stepStateFactoryProvider,
            Provider<TransitSetupFactory> transitSetupFactoryProvider,
            Provider<CommutePlacesManager> commutePlacesManagerProvider,
            Provider<SetupScreenController> setupScreenControllerProvider,
            Provider<LocationProvider> locationProviderProvider, Provider<RouteSubmitter> routeSubmitterProvider,
            Provider<DirectionsParams> directionsParamsProvider, Provider<Executor> executorProvider,
            Provider<CommuteRouteFetcher> commuteRouteFetcherProvider, Provider<ViewFactory> viewFactoryProvider,
            Provider<SetupDefaults> setupDefaultsProvider, Provider<CommuteSetupArgs> commuteSetupArgsProvider,
            Provider<ServerParameters> serverParametersProvider) {
        // Each argument is checked as it is stored, so a null argument stops the constructor
        // before any later field is set.
        this.applicationProvider = checkNotNull(applicationProvider, 1);
        this.defaultBaseProvider = checkNotNull(defaultBaseProvider, 2);
        this.setupViewModelFactoryProvider = checkNotNull(setupViewModelFactoryProvider, 3);
        this.stepButtonHelperProvider = checkNotNull(stepButtonHelperProvider, 4);
        this.commuteSetupHelperProvider = checkNotNull(commuteSetupHelperProvider, 5);
        this.stepStateFactoryProvider = checkNotNull(stepStateFactoryProvider, 6);
        this.transitSetupFactoryProvider = checkNotNull(transitSetupFactoryProvider, 7);
        this.commutePlacesManagerProvider = checkNotNull(commutePlacesManagerProvider, 8);
        this.setupScreenControllerProvider = checkNotNull(setupScreenControllerProvider, 9);
        this.locationProviderProvider = checkNotNull(locationProviderProvider, 10);
        this.routeSubmitterProvider = checkNotNull(routeSubmitterProvider, 11);
        this.directionsParamsProvider = checkNotNull(directionsParamsProvider, 12);
        this.executorProvider = checkNotNull(executorProvider, 13);
        this.commuteRouteFetcherProvider = checkNotNull(commuteRouteFetcherProvider, 14);
        this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 15);
        this.setupDefaultsProvider = checkNotNull(setupDefaultsProvider, 16);
        this.commuteSetupArgsProvider = checkNotNull(commuteSetupArgsProvider, 17);
        this.serverParametersProvider = checkNotNull(serverParametersProvider, 18);
    }

    /**
     * Returns its argument unchanged when it is non-null, so the check and the assignment fit in
     * one expression. This method is public and static, so code outside the constructor can use
     * the same check.
     */
    public static <T> T checkNotNull(T t, int index) {
        if (t != null) {
            return t;
        }
        // 93 is only the builder's starting capacity; the message is the fixed text followed by
        // the index.
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
}
