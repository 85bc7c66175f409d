/*
 * Creates PlacesCard instances from six injected providers plus three per-call arguments. The
 * constructor stores the providers after checking that each is non-null. createPlacesCard asks
 * every provider for a value on each call, checks it, and passes the values along with the
 * nullable loading factory, dismiss provider and actionable flag. A failed check throws
 * NullPointerException naming the argument's position.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Optional;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlacesCardFactory {
    private final Provider<Optional<HomeStateListener>> homeStateProvider;
    private final Provider<DefaultBase> resourcesProvider;
    private final Provider<ExploreLibraryModelFactory> actionableFactoryProvider;
    private final Provider<HomeConfig> homeConfigProvider;
    private final Provider<ExploreListModelFactory> placesModelFactoryProvider;
    private final Provider<EventBus> eventBusProvider;

    @Inject
    public PlacesCardFactory(
            Provider<Optional<HomeStateListener>> homeStateProvider,
            Provider<DefaultBase> resourcesProvider,
            Provider<ExploreLibraryModelFactory> actionableFactoryProvider,
            Provider<HomeConfig> homeConfigProvider,
            Provider<ExploreListModelFactory> placesModelFactoryProvider,
            Provider<EventBus> eventBusProvider) {
        // Indices 1 to 6 follow the parameter order, so an error message points at the failing
        // provider.
        this.homeStateProvider = checkArgumentNotNull(homeStateProvider, 1);
        this.resourcesProvider = checkArgumentNotNull(resourcesProvider, 2);
        this.actionableFactoryProvider =
                checkArgumentNotNull(actionableFactoryProvider, 3);
        this.homeConfigProvider = checkArgumentNotNull(homeConfigProvider, 4);
        this.placesModelFactoryProvider =
                checkArgumentNotNull(placesModelFactoryProvider, 5);
        this.eventBusProvider = checkArgumentNotNull(eventBusProvider, 6);
    }

    public final PlacesCard createPlacesCard(
            @Nullable ExploreLoadingModelFactory loadingModelFactory,
            @Nullable Lazy<PrefetchScheduler> dismissProvider,
            boolean actionableEnabled) {
        // Providers are queried on every call, so each card gets whatever instance its provider
        // yields at that moment; the last three arguments pass through unchecked because they may
        // be null.
        return new PlacesCard(
                checkArgumentNotNull(this.homeStateProvider.get(), 1),
                checkArgumentNotNull(this.resourcesProvider.get(), 2),
                checkArgumentNotNull(this.actionableFactoryProvider.get(), 3),
                checkArgumentNotNull(this.homeConfigProvider.get(), 4),
                checkArgumentNotNull(this.placesModelFactoryProvider.get(), 5),
                checkArgumentNotNull(this.eventBusProvider.get(), 6),
                loadingModelFactory,
                dismissProvider,
                actionableEnabled);
    }

    /**
     * Returns the value unchanged when it is non-null; otherwise it throws with the index
     * appended. For example, a null config from the fourth provider gives a message ending in
     * "Argument index: 4".
     */
    private static <T> T checkArgumentNotNull(T instance, int index) {
        if (instance != null) {
            return instance;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append(
                "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
