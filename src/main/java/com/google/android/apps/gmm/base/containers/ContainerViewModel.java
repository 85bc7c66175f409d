/*
 * Wraps a non-empty array of items as a GroupModel backed by an ArrayList copy that keeps their
 * order. The constructor rejects zero items and stores two caller-supplied values that isExpanded
 * and getBadgeCount return unchanged.
 */
package com.google.android.apps.gmm.base.containers;

import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Group view model holding a fixed, non-empty list of item view models. */
public final class ContainerViewModel implements GroupModel {
    private final boolean scrollable;

    public final List<ItemBase> viewModels;

    private final int index;

    public ContainerViewModel(ItemBase... viewModels) {
        // Defaults to not scrollable with an index of -1.
        this(false, Integer.valueOf(-1), viewModels);
    }

    public ContainerViewModel(
            boolean scrollable, Integer index, ItemBase... viewModels) {
        int length = viewModels.length;
        // An empty varargs call throws IllegalArgumentException before any field is set.
        if (length <= 0) {
            String valueOf = String.valueOf("Instantiating ContainerViewModel with no ViewModels");
            throw new IllegalArgumentException(valueOf);
        }
        this.scrollable = scrollable;
        if (viewModels == null) throw new NullPointerException();
        Preconditions.checkArgument(length >= 0, "%s cannot be negative but was: %s", "arraySize", length);
        // Room for the elements plus some slack, capped at Integer.MAX_VALUE
        long estimate = length + 5L + length / 10;
        // Example: 20 items give 20 + 5 + 2 = 27 slots; the long arithmetic and the cap keep very
        // large arrays from overflowing int.
        int capacity = estimate <= Integer.MAX_VALUE ? (int) estimate : Integer.MAX_VALUE;
        ArrayList<ItemBase> list = new ArrayList<>(capacity);
        Collections.addAll(list, viewModels);
        this.viewModels = list;
        // Unboxes index, so a null Integer throws NullPointerException here.
        this.index = index;
    }

    @Override
    public final Boolean isExpanded() {
        // isExpanded reports the scrollable flag passed to the constructor.
        return scrollable;
    }

    @Override
    public final List<ItemBase> getChildItems() {
        return viewModels;
    }

    @Override
    public final Integer getBadgeCount() {
        // Returns the index given at construction, -1 with the varargs-only constructor.
        return index;
    }
}
