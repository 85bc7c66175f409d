/*
 * Receives a value, stores function.a of it as the owner's delegate, and attaches the owner's
 * delegateObserver unless the owner is stopped. Both steps hold the owner's lock, so they cannot
 * interleave with onActive or onInactive.
 */
package com.google.android.libraries.messaging.lighter.observable;

import com.google.common.util.a.bj;

final class FutureSubscriber implements bj {
    private final FutureObservable owner;

    FutureSubscriber(FutureObservable owner) {
        this.owner = owner;
    }

    @Override
    public void a_(Object value) {
        synchronized (this.owner) {
            FutureObservable futureObservable = this.owner;
            futureObservable.delegate = (ObservableValue) futureObservable.function.a(value);
            if (!this.owner.stopped) {
                FutureObservable futureObservable2 = this.owner;
                futureObservable2.delegate.addObserver(futureObservable2.delegateObserver);
            }
        }
    }

    @Override
    public void a(Throwable th) {
    }
}
