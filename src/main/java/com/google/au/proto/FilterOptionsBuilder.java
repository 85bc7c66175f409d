/*
 * Builder seeded from FilterOptions' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class FilterOptionsBuilder extends com.google.ag.bl<FilterOptions, FilterOptionsBuilder> implements com.google.ag.dh {
    FilterOptionsBuilder() {
        super(FilterOptions.DEFAULT_INSTANCE);
    }
}
