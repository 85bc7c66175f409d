/*
 * Each listenable item gets its own CountdownCallback, and the caller shares one builder and one
 * AtomicInteger across all of them. On success the item's view model is passed to builder.b; a
 * failure adds nothing. Both outcomes decrement the shared count.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import com.google.common.c.eo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completion callback for one listenable item; hands the collected items to the presenter once
 * the shared pending count reaches zero.
 */
public final class CountdownCallback implements CompletionCallback {
    private final ItemBindings bindings;
    private final eo builder;
    private final ListenableItem item;
    private final AtomicInteger pendingCount;

    public CountdownCallback(
        ItemBindings bindings,
        eo builder,
        ListenableItem item,
        AtomicInteger pendingCount) {
        this.bindings = bindings;
        this.builder = builder;
        this.item = item;
        this.pendingCount = pendingCount;
    }

    @Override
    public final void onSuccess() {
        builder.b(item.getItem());
        decrementAndNotify();
    }

    @Override
    public final void onFailure() {
        decrementAndNotify();
    }

    private final void decrementAndNotify() {
        // Example: with a count seeded at 3, whichever callback finishes third, success or
        // failure, drops it to 0 and is the only one to call the presenter. Any later calls drive
        // the count below zero and never notify again.
        if (pendingCount.decrementAndGet() == 0) {
            bindings.presenter.accept(builder.a());
        }
    }
}
