/*
 * Runnable posted to the main thread that calls onChanged with one stored value on each observer
 * in the stored collection, in that collection's iteration order.
 */
package com.google.android.libraries.messaging.lighter.observable;

import com.google.common.c.gb;

import java.util.Iterator;

final class ObserverNotifier implements Runnable {
    private final java.lang.Object value;
    private final gb observers;

    public final void run() {
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((Observer) it.next()).onChanged(this.value);
        }
    }

    ObserverNotifier(gb observers, java.lang.Object obj) {
        this.observers = observers;
        this.value = obj;
    }
}
