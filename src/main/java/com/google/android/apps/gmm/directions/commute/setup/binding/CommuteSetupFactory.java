/*
 * Injected factory that keeps one Provider for each dependency of commute setup, so nothing is
 * built until a provider's get() is called. The constructor rejects any null provider through
 * requireArgumentNotNull. The index passed with each provider appears in the exception message and
 * names the failing parameter. No code here calls get(), so building the factory does not create
 * any of the dependencies.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.api.CommuteSettingsStore;
import com.google.android.apps.gmm.directions.commute.places.CommuteDependencies;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Validatable;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CommuteSetupFactory {

    public final Provider<Application> applicationProvider;

    public final Provider<ServerParameters> serverParametersProvider;

    public final Provider<CommuteSettingsStore> commuteSettingsStoreProvider;

    public final Provider<PersonalPlacesProvider> personalPlacesProvider;

    public final Provider<DefaultBase> defaultBaseProvider;

    public final Provider<CommutePlacesManager> commutePlacesManagerProvider;

    public final Provider<SetupScreenController> setupScreenControllerProvider;

    public final Provider<CommuteController> commuteControllerProvider;

    /**
     * This is a Provider of a dagger Lazy, so CommuteDependencies itself is created only on the
     * first Lazy.get(), not when the provider is resolved.
     */
    public final Provider<Lazy<CommuteDependencies>> commuteDependenciesProvider;

    /**
     * Two executors of the same type arrive as separate providers. Which is which is fixed only by
     * constructor position: the first comes from the tenth argument, the second from the eleventh.
     */
    public final Provider<Executor> firstExecutorProvider;

    public final Provider<Executor> secondExecutorProvider;

    public final Provider<Validatable> validatableProvider;

    public final Provider<PersonalPlacesStore2> personalPlacesStoreProvider;

    @Inject
    public CommuteSetupFactory(Provider<Application> provider, Provider<ServerParameters> provider2, Provider<CommuteSettingsStore> provider3, Provider<PersonalPlacesProvider> provider4, Provider<DefaultBase> provider5, Provider<CommutePlacesManager> provider6, Provider<SetupScreenController> provider7, Provider<CommuteController> provider8, Provider<Lazy<CommuteDependencies>> provider9, Provider<Executor> provider10, Provider<Executor> provider11, Provider<Validatable> provider12, Provider<PersonalPlacesStore2> provider13) {
        // Indices are 1-based and follow parameter order. For example, "Argument index: 5" in an
        // error points at provider5, the DefaultBase provider.
        this.applicationProvider = requireArgumentNotNull(provider, 1);
        this.serverParametersProvider = requireArgumentNotNull(provider2, 2);
        this.commuteSettingsStoreProvider = requireArgumentNotNull(provider3, 3);
        this.personalPlacesProvider = requireArgumentNotNull(provider4, 4);
        this.defaultBaseProvider = requireArgumentNotNull(provider5, 5);
        this.commutePlacesManagerProvider = requireArgumentNotNull(provider6, 6);
        this.setupScreenControllerProvider = requireArgumentNotNull(provider7, 7);
        this.commuteControllerProvider = requireArgumentNotNull(provider8, 8);
        this.commuteDependenciesProvider = requireArgumentNotNull(provider9, 9);
        this.firstExecutorProvider = requireArgumentNotNull(provider10, 10);
        this.secondExecutorProvider = requireArgumentNotNull(provider11, 11);
        this.validatableProvider = requireArgumentNotNull(provider12, 12);
        this.personalPlacesStoreProvider = requireArgumentNotNull(provider13, 13);
    }

    /**
     * Returns t unchanged when it is non-null, so it can be used inline in assignments. For null
     * it throws NullPointerException, and the message ends with the index; for example, i = 3
     * gives "... Argument index: 3".
     */
    public static <T> T requireArgumentNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        // The capacity only sizes the buffer up front. The builder grows if the message is longer.
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(i);
        throw new NullPointerException(sb.toString());
    }
}
