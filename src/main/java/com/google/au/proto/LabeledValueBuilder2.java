/*
 * Returned by LabeledValue2's a(5, obj), starting from LabeledValue2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LabeledValueBuilder2 extends com.google.ag.bl<LabeledValue2, LabeledValueBuilder2> implements com.google.ag.dh {
    LabeledValueBuilder2() {
        super(LabeledValue2.DEFAULT_INSTANCE);
    }
}
