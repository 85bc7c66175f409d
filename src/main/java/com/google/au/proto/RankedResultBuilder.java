/*
 * RankedResult's bl subclass, started from RankedResult.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class RankedResultBuilder extends bl<RankedResult, RankedResultBuilder> implements com.google.ag.dh {
    RankedResultBuilder() {
        super(RankedResult.DEFAULT_INSTANCE);
    }
}
