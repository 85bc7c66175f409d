/*
 * Gives a QuantizedLocation ValueHolder's equality, hashing and string form, unequal to other
 * holder types holding the same value.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class QuantizedLocationHolder extends ValueHolder<QuantizedLocation> {
    public QuantizedLocationHolder(QuantizedLocation quantizedLocation) {
        super(quantizedLocation);
    }
}
