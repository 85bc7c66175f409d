/*
 * Emits true once every source has delivered a value since this observable last became active.
 * Each source is wrapped in a SourceSubscription. Activation resets pendingCount to the number of
 * sources and subscribes each one, and the first delivery from each source decrements the count.
 * Deactivation sets the count to -1, clears the value and unsubscribes the sources.
 */
package com.google.android.libraries.messaging.lighter.observable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AllOfObservable extends ObservableValue<Boolean> {
    private final Set<SourceSubscription<?>> sources;
    /**
     * Read and decremented by SourceCompletionObserver; null until the first activation.
     */
    public AtomicInteger pendingCount;

    public AllOfObservable(ObservableValue<?>... sources) {
        // Each source gets a new subscription, so a source passed twice yields two entries and
        // needs two deliveries.
        this.sources = new HashSet<>();
        for (ObservableValue source : sources) {
            this.sources.add(new SourceSubscription(this, source));
        }
    }

    public <T> AllOfObservable(Collection<ObservableValue<T>> sources) {
        this.sources = new HashSet<>();
        for (ObservableValue source : sources) {
            this.sources.add(new SourceSubscription(this, source));
        }
    }

    @Override
    protected final synchronized void onActive() {
        activate();
    }

    @Override
    protected final synchronized void onInactive() {
        deactivate();
    }

    private final synchronized void activate() {
        // With no sources the count starts at zero but nothing subscribes, so no true is ever set.
        this.pendingCount = new AtomicInteger(this.sources.size());
        for (SourceSubscription subscription : this.sources) {
            subscription.subscribe();
        }
    }

    private final synchronized void deactivate() {
        // Setting -1 rather than 0 means a delivery still queued on the main thread pushes the
        // count further negative and cannot reach zero to set true.
        this.pendingCount.set(-1);
        clearValue();
        for (SourceSubscription subscription : this.sources) {
            subscription.unsubscribe();
        }
    }
}
