/*
 * Builder for Dimensions; its constructor passes Dimensions.DEFAULT_INSTANCE to the superclass.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class DimensionsBuilder
        extends com.google.ag.bl<Dimensions, DimensionsBuilder>
        implements dh {
    DimensionsBuilder() {
        super(Dimensions.DEFAULT_INSTANCE);
    }
}
