/*
 * Creates section models on demand. The constructor stores five injected providers, and each
 * createBinder call pulls a fresh value from every provider and hands them to a new
 * ExploreSectionModel along with the caller's optional home listener. Both the providers and the
 * values they produce are null-checked, with failures reported by one-based argument index.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreSectionModelFactory implements ExploreCardModelFactory {
    private final Provider<Activity> activityProvider;
    private final Provider<DefaultBase> curvularProvider;
    private final Provider<ExploreCardModelFactory2> itemFactoryProvider;
    private final Provider<MapController> mapProvider;
    private final Provider<Lazy<SearchService>> searchProvider;

    @Inject
    public ExploreSectionModelFactory(Provider<Activity> provider, Provider<DefaultBase> provider2, Provider<MapController> provider3, Provider<Lazy<SearchService>> provider4, Provider<ExploreCardModelFactory2> provider5) {
        // The index passed to each check matches the argument's position, so an exception message
        // pinpoints which provider was missing.
        this.activityProvider = checkNotNullArgument(provider, 1);
        this.curvularProvider = checkNotNullArgument(provider2, 2);
        this.mapProvider = checkNotNullArgument(provider3, 3);
        this.searchProvider = checkNotNullArgument(provider4, 4);
        this.itemFactoryProvider = checkNotNullArgument(provider5, 5);
    }

    /**
     * Throws NullPointerException for null and otherwise returns the value unchanged.
     */
    private static <T> T checkNotNullArgument(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory
    public final ExploreCardModel createBinder(@Nullable HomeStateListener homeStateListener) {
        // A null page layout is always passed and the listener may be null; values are fetched per
        // call, so each binder gets whatever the providers supply at that moment.
        return new ExploreSectionModel(checkNotNullArgument(this.activityProvider.get(), 1), checkNotNullArgument(this.curvularProvider.get(), 2), checkNotNullArgument(this.mapProvider.get(), 3), checkNotNullArgument(this.searchProvider.get(), 4), checkNotNullArgument(this.itemFactoryProvider.get(), 5), null, homeStateListener);
    }
}
