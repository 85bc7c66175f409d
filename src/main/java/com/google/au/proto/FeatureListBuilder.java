/*
 * Builder for FeatureList, seeded with FeatureList.DEFAULT_INSTANCE; only this package can create
 * one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureListBuilder
extends bl<FeatureList, FeatureListBuilder>
implements dh {
    FeatureListBuilder() {
        super(FeatureList.DEFAULT_INSTANCE);
    }
}
