/*
 * Forwards a value to the wrapped observer and then removes itself from observable, which calls
 * onInactive there if it was the last observer.
 */
package com.google.android.libraries.messaging.lighter.observable;

public final class OneShotObserver<ValueT> implements Observer<ValueT> {
    private final ObservableValue<ValueT> observable;
    private final Observer<ValueT> observer;

    public OneShotObserver(ObservableValue<ValueT> observable, Observer<ValueT> observer) {
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public void onChanged(ValueT newValue) {
        this.observer.onChanged(newValue);
        this.observable.removeObserver(this);
    }
}
