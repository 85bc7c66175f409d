/*
 * Passes SortOrder.DEFAULT_INSTANCE to the bl superclass through a package-private constructor.
 */
package com.google.contributions.proto;

public final class SortOrderBuilder extends com.google.ag.bl<SortOrder, SortOrderBuilder> implements com.google.ag.dh {
    SortOrderBuilder() {
        super(SortOrder.DEFAULT_INSTANCE);
    }
}
