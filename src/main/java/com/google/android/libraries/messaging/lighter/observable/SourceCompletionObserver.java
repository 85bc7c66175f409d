/*
 * On its subscription's first value, marks it done and decrements the owner's pendingCount exactly
 * once; whenever the count then reads zero, it sets the owner to true.
 */
package com.google.android.libraries.messaging.lighter.observable;

final class SourceCompletionObserver<T> implements Observer<T> {
    private final SourceSubscription subscription;

    SourceCompletionObserver(SourceSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onChanged(T t) {
        synchronized (this.subscription) {
            if (!this.subscription.done) {
                this.subscription.done = true;
                this.subscription.owner.pendingCount.decrementAndGet();
            }
        }
        // This check runs outside the subscription lock on every delivery, so a later value from a
        // finished source sets true again while the count stays zero.
        if (this.subscription.owner.pendingCount.get() == 0) {
            this.subscription.owner.setValue(Boolean.valueOf(true));
        }
    }
}
