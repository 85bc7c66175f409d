/*
 * Its package-private constructor passes SummaryValue.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class SummaryValueBuilder extends com.google.ag.bl<SummaryValue, SummaryValueBuilder> implements com.google.ag.dh {
    SummaryValueBuilder() {
        super(SummaryValue.DEFAULT_INSTANCE);
    }
}
