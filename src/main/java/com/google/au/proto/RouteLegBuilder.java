/*
 * Builder for RouteLeg that starts from RouteLeg's default instance and extends bn instead of bl.
 */
package com.google.au.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class RouteLegBuilder extends bn<RouteLeg, RouteLegBuilder> implements dh {
    RouteLegBuilder() {
        super(RouteLeg.defaultInstance);
    }
}
