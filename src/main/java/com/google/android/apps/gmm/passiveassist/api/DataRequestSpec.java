/*
 * Abstract request description pairing a PrefetchType with an immutable set of DataType keys.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.common.collect.ImmutableSet;
import com.google.maps.content.PrefetchType;

public abstract class DataRequestSpec {
    public abstract PrefetchType getType();

    public abstract ImmutableSet<DataType<?>> getKeys();
}
