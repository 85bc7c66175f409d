/*
 * Holds one start-page item as one of four kinds: a map page state, a suggestion, an ad or a token
 * item. Each constructor stores its argument in the matching field and sets the other three to
 * null, so a reader finds the kind by checking which field is non-null.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.base.hybridmap.state.PageState;

import java.io.Serializable;

import javax.annotation.Nullable;

public final class StartPageItem2 implements Serializable {
    @Nullable
    public final PageState mapItem;
    @Nullable
    public final TokenItem tokenItem;
    @Nullable
    public final AdItem adItem;
    @Nullable
    public final SuggestionItem suggestionItem;

    /**
     * Arguments are stored without a null check, so passing null gives an item whose four fields
     * are all null.
     */
    public StartPageItem2(PageState pageState) {
        this.mapItem = pageState;
        this.suggestionItem = null;
        this.adItem = null;
        this.tokenItem = null;
    }

    public StartPageItem2(SuggestionItem suggestionItem) {
        this.mapItem = null;
        this.suggestionItem = suggestionItem;
        this.adItem = null;
        this.tokenItem = null;
    }

    public StartPageItem2(AdItem adItem) {
        this.mapItem = null;
        this.suggestionItem = null;
        this.adItem = adItem;
        this.tokenItem = null;
    }

    public StartPageItem2(TokenItem tokenItem) {
        this.mapItem = null;
        this.suggestionItem = null;
        this.adItem = null;
        this.tokenItem = tokenItem;
    }
}
