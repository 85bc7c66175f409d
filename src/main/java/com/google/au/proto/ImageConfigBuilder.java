/*
 * Builder typed for Threshold; the package-private constructor passes Threshold.DEFAULT_INSTANCE
 * to base class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageConfigBuilder extends bl<Threshold, ImageConfigBuilder> implements dh {
    ImageConfigBuilder() {
        super(Threshold.DEFAULT_INSTANCE);
    }
}
