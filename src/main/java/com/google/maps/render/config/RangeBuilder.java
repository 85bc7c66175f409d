/*
 * Builder type for Range, created by case 4 of Range's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class RangeBuilder extends com.google.ag.bl<Range, RangeBuilder> implements dh {
    RangeBuilder() {
        super(Range.DEFAULT_INSTANCE);
    }
}
