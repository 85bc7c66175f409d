/*
 * Answers, on each get(), whether the search bar's text is currently null or empty.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.common.base.Supplier;

/**
 * Supplies whether the search bar text is empty.
 */
final class QueryEmptySupplier implements Supplier<Boolean> {
    private final SearchBarModel searchBar;

    QueryEmptySupplier(SearchBarModel searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final Boolean get() {
        CharSequence text = this.searchBar.text;
        // The double negation yields true for null or "" and false for any other text; for
        // example, " " gives false.
        return !Boolean.valueOf(!(text == null || text.length() == 0));
    }
}
