/*
 * Builder for VisualElementInfo; its base class is seeded with VisualElementInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class VisualElementInfoBuilder extends com.google.ag.bl<VisualElementInfo, VisualElementInfoBuilder> implements com.google.ag.dh {
    VisualElementInfoBuilder() {
        super(VisualElementInfo.DEFAULT_INSTANCE);
    }
}
