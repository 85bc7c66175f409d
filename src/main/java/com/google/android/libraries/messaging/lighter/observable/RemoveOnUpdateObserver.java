/*
 * Ignores the value and removes itself from observable on delivery, keeping the observable active
 * only until a value arrives.
 */
package com.google.android.libraries.messaging.lighter.observable;

public final class RemoveOnUpdateObserver<T> implements Observer<T> {
    private final ObservableValue<T> observable;

    public RemoveOnUpdateObserver(ObservableValue<T> observable) {
        this.observable = observable;
    }

    @Override
    public void onChanged(T t) {
        this.observable.removeObserver(this);
    }
}
