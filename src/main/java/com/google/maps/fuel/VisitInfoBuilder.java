/*
 * Subclass of bl over VisitInfo, constructed from VisitInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class VisitInfoBuilder extends bl<VisitInfo, VisitInfoBuilder> implements com.google.ag.dh {
    VisitInfoBuilder() {
        super(VisitInfo.DEFAULT_INSTANCE);
    }
}
