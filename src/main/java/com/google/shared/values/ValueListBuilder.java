/*
 * Builder for ValueList, created by ValueList.a() for request 5.
 */
package com.google.shared.values;

public final class ValueListBuilder extends com.google.ag.bl<ValueList, ValueListBuilder> implements com.google.ag.dh {
    ValueListBuilder() {
        super(ValueList.DEFAULT_INSTANCE);
    }
}
