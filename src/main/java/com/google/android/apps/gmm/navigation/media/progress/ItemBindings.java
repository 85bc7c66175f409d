package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

/** A list of listenable items with the consumer of the resulting view models. */
public final class ItemBindings<T extends ViewModel> {
    /**
     * The presenter receives the collected models once every item here has reported success or
     * failure.
     */
    public final en<ListenableItem<T>> items;
    public final ListConsumer<T> presenter;

    public ItemBindings(en<ListenableItem<T>> listenableItems, ListConsumer<T> listConsumer) {
        this.items = listenableItems;
        this.presenter = listConsumer;
    }
}
