/*
 * Wraps FilterOption.DEFAULT_INSTANCE through the superclass; FilterOption.a makes one for request
 * 5.
 */
package com.google.maps.fuel;

public final class FilterOptionBuilder extends com.google.ag.bl<FilterOption, FilterOptionBuilder> implements com.google.ag.dh {
    FilterOptionBuilder() {
        super(FilterOption.DEFAULT_INSTANCE);
    }
}
