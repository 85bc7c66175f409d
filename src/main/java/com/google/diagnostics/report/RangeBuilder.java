/*
 * Package-private constructor passes Range.DEFAULT_INSTANCE to bl; case 4 of Range.a creates it.
 */
package com.google.diagnostics.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RangeBuilder extends bl<Range, RangeBuilder> implements dh {
    RangeBuilder() {
        super(Range.DEFAULT_INSTANCE);
    }
}
