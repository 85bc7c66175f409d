/*
 * Builder for RouteLeg2, seeded with RouteLeg2.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteLegBuilder2 extends bl<RouteLeg2, RouteLegBuilder2>
    implements dh
{
    RouteLegBuilder2() {
        super(RouteLeg2.DEFAULT_INSTANCE);
    }
}
