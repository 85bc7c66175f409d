/*
 * Builder for IndexedValue, constructed only in this package from IndexedValue.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IndexedValueBuilder extends bl<IndexedValue, IndexedValueBuilder> implements dh {
    IndexedValueBuilder() {
        super(IndexedValue.DEFAULT_INSTANCE);
    }
}
