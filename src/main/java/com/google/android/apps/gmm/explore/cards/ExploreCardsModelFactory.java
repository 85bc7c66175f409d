/*
 * Creates ExploreCardsModel instances for the explore library, resolving its four injected
 * providers afresh on every createPageModel call. Nulls are checked twice: on the providers at
 * injection, and on the values they return on each call. Each failure reports its argument index.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreCardsModelFactory implements ExploreLibraryPageModelFactory {
    private final Provider<DefaultBase> viewFactoryProvider;
    private final Provider<ExploreCardModelFactory2> cardBuilderProvider;
    private final Provider<Lazy<SearchService>> searchProvider;
    private final Provider<TouristPlacesModelDependencies> dependenciesProvider;

    @Inject
    public ExploreCardsModelFactory(Provider<DefaultBase> viewFactoryProvider, Provider<ExploreCardModelFactory2> cardBuilderProvider, Provider<Lazy<SearchService>> searchProvider, Provider<TouristPlacesModelDependencies> dependenciesProvider) {
        this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 1);
        this.cardBuilderProvider = checkNotNull(cardBuilderProvider, 2);
        this.searchProvider = checkNotNull(searchProvider, 3);
        this.dependenciesProvider = checkNotNull(dependenciesProvider, 4);
    }

    /**
     * Throws a NullPointerException whose message ends with argumentIndex. Otherwise it returns
     * reference unchanged, so it can wrap an argument inline.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }

    /**
     * Each call yields a new model with no layout, so its section stays empty until
     * shouldShowSection receives one. homeHost may be null.
     */
    @Override
    public final ExploreLibraryPageModel createPageModel(@Nullable HomeStateListener homeHost) {
        return new ExploreCardsModel(checkNotNull(this.viewFactoryProvider.get(), 1), checkNotNull(this.cardBuilderProvider.get(), 2), checkNotNull(this.searchProvider.get(), 3), checkNotNull(this.dependenciesProvider.get(), 4), null, homeHost);
    }
}
