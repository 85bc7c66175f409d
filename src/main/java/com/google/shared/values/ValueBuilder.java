/*
 * Builder for Value, started from Value's shared default instance.
 */
package com.google.shared.values;

public final class ValueBuilder extends com.google.ag.bl<Value, ValueBuilder> implements com.google.ag.dh {
    ValueBuilder() {
        super(Value.DEFAULT_INSTANCE);
    }
}
