/*
 * Builder that keeps the first and second strings given to its fluent setters. build() passes
 * them, first then second, to a new SyncTokens, and values never set stay null.
 */
package com.google.android.apps.gmm.personalplaces.sync;

/** Internal builder for {@link PageTokens}. */
final class PlaceKeyBuilderImpl extends PlaceKeyBuilder {

    private String second;
    private String first;

    @Override
    final PlaceKeyBuilder setFirst(String f) {
        this.first = f;
        return this;
    }

    @Override
    final PlaceKeyBuilder setSecond(String s) {
        this.second = s;
        return this;
    }

    @Override
    final PageTokens build() {
        return new SyncTokens(first, second);
    }
}
