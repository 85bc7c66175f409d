/*
 * Stateless shared function that casts each input to CardSection and returns its title field, so
 * any other input type throws ClassCastException.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.common.a.ao;

final class ItemTitleExtractor implements ao {
    public static final ao INSTANCE = new ItemTitleExtractor();

    private ItemTitleExtractor() {}

    @Override
    public final Object a(Object item) {
        CardSection cardItem = (CardSection) item;
        return cardItem.title;
    }
}
