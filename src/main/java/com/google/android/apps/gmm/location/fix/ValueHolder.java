/*
 * Base for the location holders: wraps one possibly null LocationInfo and builds equality, hashing
 * and toString on it. equals also requires the exact same runtime class, so holders of different
 * subclasses are never equal, even with the same value.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.ba;

import java.util.Arrays;

public class ValueHolder<T extends LocationInfo> {
    @f.a.a_2
    public final T value;

    public ValueHolder(@f.a.a_2 T value) {
        this.value = value;
    }

    @f.a.a_2
    public T getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(@f.a.a_2 Object o) {
        return o != null && o.getClass().equals(getClass()) && ba.a(this.value, ((ValueHolder<?>) o).value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null value gives 31.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        // Output is the subclass's simple name with one entry, named location, that holds the
        // value.
        ay helper = new ay(getClass().getSimpleName());
        T location = getValue();
        az entry = new az();
        helper.a.b = entry;
        helper.a = entry;
        entry.c = location;
        entry.a = "location";
        return helper.toString();
    }
}
