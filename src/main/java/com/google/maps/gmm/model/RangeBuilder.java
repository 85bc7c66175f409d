/*
 * Builder for Range that starts from Range.DEFAULT_INSTANCE, in which both Bounds are null.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RangeBuilder extends bl<Range, RangeBuilder> implements dh {
    RangeBuilder() {
        super(Range.DEFAULT_INSTANCE);
    }
}
