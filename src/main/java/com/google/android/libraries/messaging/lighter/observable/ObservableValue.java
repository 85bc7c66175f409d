/*
 * Holds an optional current value and a set of observers, and delivers values by posting to a
 * Handler on the main Looper, so observers run on the Android main thread after the calling method
 * returns. setValue stores the value and posts one notification for all observers. addObserver
 * also posts the current value, if any, to the new observer. Every method synchronizes on the
 * instance, and subclasses override onActive and onInactive to start and stop their own upstream
 * work.
 */
package com.google.android.libraries.messaging.lighter.observable;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Optional;
import com.google.common.c.gb;

import java.util.HashSet;
import java.util.Set;

public class ObservableValue<ValueT> {
    private final Set<Observer<ValueT>> observers = new HashSet<>();
    private Optional<ValueT> value = (Optional<ValueT>) Optional.absent();

    public final synchronized void addObserver(Observer<ValueT> observer) {
        int oldCount = this.observers.size();
        // Adding an observer already present leaves the count unchanged, so onActive is not called
        // again, but the current value is still posted to it.
        this.observers.add(observer);
        if (this.value.isPresent()) {
            ValueT currentValue = this.value.get();
            // Captured now, so the observer gets the value current at subscription even if
            // setValue replaces it before the post runs.
            Runnable runnable = () -> observer.onChanged(currentValue);
            new Handler(Looper.getMainLooper()).post(runnable);
        }
        updateActiveState(oldCount);
    }

    public final synchronized void removeObserver(Observer<ValueT> observer) {
        int oldCount = this.observers.size();
        this.observers.remove(observer);
        updateActiveState(oldCount);
    }

    public final synchronized void setValue(ValueT newValue) {
        // Null is rejected because the value is kept in an Optional; clearValue is the way to
        // empty it.
        if (newValue == null) {
            throw new NullPointerException();
        }
        this.value = Optional.of(newValue);
        notifyObservers(newValue);
    }

    public final synchronized void clearValue() {
        // Observers are not notified, so they keep the last value they received.
        this.value = (Optional<ValueT>) Optional.absent();
    }

    public final synchronized Optional<ValueT> getValue() {
        return this.value;
    }

    private final synchronized void notifyObservers(ValueT newValue) {
        // One ObserverNotifier carries this value to the observers; it runs later on the main
        // thread, not under this call's lock.
        final gb copy = gb.a(this.observers);
        final Object obj = newValue;
        Handler handler = new Handler(Looper.getMainLooper());
        ObserverNotifier observerNotifier = new ObserverNotifier(copy, obj);
        handler.post(observerNotifier);
    }

    // Activates when the first observer is added and deactivates when the last one is removed.
    private final synchronized void updateActiveState(int oldCount) {
        // Example: a first add takes 0 to 1 and calls onActive; 2 to 1 calls neither; removing an
        // observer not in the set leaves the count unchanged and calls nothing.
        int newCount = this.observers.size();
        if (newCount - oldCount != 0) {
            if (oldCount == 0) {
                onActive();
            } else if (newCount == 0) {
                onInactive();
            }
        }
    }

    protected synchronized void onActive() {
    }

    protected synchronized void onInactive() {
    }
}
