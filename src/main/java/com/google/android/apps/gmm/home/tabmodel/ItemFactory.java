/*
 * Turns one data value into a mergeable item; returning null makes ListMerger skip that value.
 */
package com.google.android.apps.gmm.home.tabmodel;

import javax.annotation.Nullable;

public interface ItemFactory<T, U extends MergeableItem<T>> {
    @Nullable
    U create(T t);
}
