/*
 * Builder whose package-private constructor hands VisitInfo's default instance to bl.
 */
package com.google.maps.model.shared;

public final class VisitInfoBuilder extends com.google.ag.bl<VisitInfo, VisitInfoBuilder> implements com.google.ag.dh {
    VisitInfoBuilder() {
        super(VisitInfo.DEFAULT_INSTANCE);
    }
}
