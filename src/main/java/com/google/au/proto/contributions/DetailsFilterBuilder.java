/*
 * Builder for DetailsFilter, seeded with DetailsFilter.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.au.proto.contributions;

public final class DetailsFilterBuilder extends com.google.ag.bl<DetailsFilter, DetailsFilterBuilder> implements com.google.ag.dh {
    DetailsFilterBuilder() {
        super(DetailsFilter.DEFAULT_INSTANCE);
    }
}
