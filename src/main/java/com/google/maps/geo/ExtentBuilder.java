/*
 * Builds Extent values, passing Extent.DEFAULT_INSTANCE to the bl base constructor.
 */
package com.google.maps.geo;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExtentBuilder extends bl<Extent, ExtentBuilder> implements dh {
    ExtentBuilder() {
        super(Extent.DEFAULT_INSTANCE);
    }
}
