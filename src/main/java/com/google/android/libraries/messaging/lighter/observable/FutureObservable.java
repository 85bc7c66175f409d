/*
 * Each activation passes the future, wrapped together with a new FutureSubscriber, to future.a
 * along with executor. FutureSubscriber stores the result of function.a as delegate and, unless
 * stopped, attaches delegateObserver, which copies each delegate value into this observable with
 * setValue.
 */
package com.google.android.libraries.messaging.lighter.observable;

import com.google.common.a.ao;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;

public final class FutureObservable<T, U> extends ObservableValue<T> {
    public final ao<U, ObservableValue<T>> function;
    private final cc<U> future;
    private final cf executor;
    public ObservableValue<T> delegate;
    public final Observer<T> delegateObserver = this::setValue;
    public boolean stopped;

    public FutureObservable(cc<U> future, ao<U, ObservableValue<T>> function, cf executor) {
        this.future = future;
        this.function = function;
        this.executor = executor;
    }

    @Override
    protected final synchronized void onActive() {
        // Cleared on each activation so a result arriving after reactivation attaches the delegate
        // again.
        this.stopped = false;
        cc<U> future = this.future;
        future.a(new bl<>(future, new FutureSubscriber(this)), this.executor);
    }

    @Override
    protected final synchronized void onInactive() {
        this.stopped = true;
        // delegate is null until a value arrives, so deactivating earlier only sets stopped, which
        // blocks a later attach.
        if (this.delegate != null) {
            this.delegate.removeObserver(this.delegateObserver);
        }
    }
}
