/*
 * Creates SearchQueryShortcut instances, fetching the search service wrapper from the injected
 * provider on each call. Every argument except entity is checked for null. A null fails with a
 * NullPointerException whose message names the argument index; for example, a null searchQuery
 * reports index 4.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ShortcutFactory {
    private final Provider<Lazy<SearchService>> searchProviderFactory;

    @Inject
    public ShortcutFactory(Provider<Lazy<SearchService>> searchProviderFactory2) {
        this.searchProviderFactory = checkNotNull(searchProviderFactory2, 1);
    }

    public final SearchQueryShortcut create(DrawableValue icon, String fallbackTitle, String searchQuery, @Nullable ExploreCardModel4 entity, Ue3LoggingParams ueParams) {
        // Indexes follow the create parameters: the provider value is checked as 1 and ueParams as
        // 6, while entity, which would be 5, is left unchecked.
        return new SearchQueryShortcut(checkNotNull(this.searchProviderFactory.get(), 1), checkNotNull(icon, 2), checkNotNull(fallbackTitle, 3), checkNotNull(searchQuery, 4), entity, checkNotNull(ueParams, 6));
    }

    private static <T> T checkNotNull(T arg, int argIndex) {
        if (arg != null) {
            return arg;
        }
        // 93 is only the initial capacity of the StringBuilder; the message grows as needed.
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argIndex);
        throw new NullPointerException(sb.toString());
    }
}
