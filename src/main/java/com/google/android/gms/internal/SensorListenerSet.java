/*
 * Listeners registered for one sensor type, with a rate field that starts at 3 and that register
 * caps at 3.
 */
package com.google.android.gms.internal;

import com.google.android.gms.car.SensorDataListener;

import java.util.LinkedList;

final class SensorListenerSet {
    public final LinkedList<SensorDataListener> listeners = new LinkedList<>();
    public int rate = 3;

    SensorListenerSet(int i) {
    }
}
