/*
 * Answers, on each call to get, whether any OptionItem in a fixed list reports isEnabled, so the
 * result follows later changes in the items themselves.
 */
package com.google.android.apps.gmm.directions.menu;

import java.util.Iterator;

final class ItemsEnabledSupplier implements com.google.common.base.Supplier<Boolean> {
    private final com.google.common.c.en<com.google.android.apps.gmm.directions.model.OptionItem> items;

    ItemsEnabledSupplier(com.google.common.c.en<com.google.android.apps.gmm.directions.model.OptionItem> items) {
        this.items = items;
    }

    /** True as soon as one of the items is enabled. */
    @Override
    public final Boolean get() {
        Iterator<com.google.android.apps.gmm.directions.model.OptionItem> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isEnabled()) {
                return Boolean.TRUE;
            }
        }
        // An empty list, or one with no enabled item, yields FALSE.
        return Boolean.FALSE;
    }
}
