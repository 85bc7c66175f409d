/*
 * Runnable scheduled after a partial answer; when the timeout ends it runs the fetch's final merge
 * and delivery.
 */
package com.google.android.apps.gmm.suggest.fetch;

final class CompleteTask implements Runnable {
    private final SuggestFetch owner;

    CompleteTask(SuggestFetch owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.mergeAndDeliver();
    }
}
