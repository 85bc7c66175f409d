/*
 * Subclass of bl that Value.a(5, …) instantiates, passing Value.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ValueBuilder extends bl<Value, ValueBuilder> implements dh {
    ValueBuilder() {
        super(Value.DEFAULT_INSTANCE);
    }
}
