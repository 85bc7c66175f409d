/*
 * Builder seeded with KeyedValue.DEFAULT_INSTANCE. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class KeyedValueBuilder extends bl<KeyedValue, KeyedValueBuilder> implements dh {
    KeyedValueBuilder() {
        super(KeyedValue.DEFAULT_INSTANCE);
    }
}
