/*
 * Pairs one source with one SourceCompletionObserver for an AllOfObservable, tracking in done
 * whether the source has delivered since subscribe. Both subscribe and unsubscribe reset done, so
 * each activation counts every source afresh.
 */
package com.google.android.libraries.messaging.lighter.observable;

final class SourceSubscription<T> {
    private final ObservableValue<T> source;
    private final Observer<T> listener;
    public final AllOfObservable owner;
    public boolean done;

    SourceSubscription(AllOfObservable owner, ObservableValue<T> source) {
        this.owner = owner;
        this.done = false;
        this.source = source;
        this.listener = new SourceCompletionObserver(this);
    }

    final synchronized void subscribe() {
        this.done = false;
        this.source.addObserver(this.listener);
    }

    final synchronized void unsubscribe() {
        this.source.removeObserver(this.listener);
        this.done = false;
    }
}
