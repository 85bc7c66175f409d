/*
 * Keeps sourceObserver attached to source only while this observable has observers; both public
 * fields must be set before the first addObserver, since onActive dereferences them.
 */
package com.google.android.libraries.messaging.lighter.observable;

public final class ForwardingObservable<ValueT, LinkedValueT> extends ObservableValue<ValueT> {
    public ObservableValue<LinkedValueT> source;
    public Observer<LinkedValueT> sourceObserver;

    @Override
    protected final synchronized void onActive() {
        this.source.addObserver(this.sourceObserver);
    }

    @Override
    protected final synchronized void onInactive() {
        this.source.removeObserver(this.sourceObserver);
    }
}
