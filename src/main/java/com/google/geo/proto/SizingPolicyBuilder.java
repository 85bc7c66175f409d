/*
 * Builder for SizingPolicy that extends bn rather than bl and is seeded with
 * SizingPolicy.DEFAULT_INSTANCE.
 */
package com.google.geo.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class SizingPolicyBuilder extends bn<SizingPolicy, SizingPolicyBuilder> implements dh {
    SizingPolicyBuilder() {
        super(SizingPolicy.DEFAULT_INSTANCE);
    }
}
