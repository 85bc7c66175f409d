/*
 * Declares a source of start-page request builders: one accessor that may yield nothing, and one
 * that assembles a builder from query options, item factories and a page token.
 */
package com.google.android.apps.gmm.startpage.cards;

import com.google.protos.data.messages.ItemFactory;
import com.google.protos.data.messages.QueryOptions;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageRequestBuilder;
import annotations.meta.Nullable;

import java.util.List;

public interface CardProvider {

    /**
     * Returns null when no builder is available, so callers must check before use.
     */
    @Nullable
    StartPageRequestBuilder getCard();

    StartPageRequestBuilder buildCard(QueryOptions options, List<ItemFactory> itemFactories, PageToken queryDetails);
}
