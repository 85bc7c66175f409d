/*
 * Builder for VisualElementData that passes the shared default to its superclass; created by
 * VisualElementData's a() on request 5.
 */
package com.google.common.logging.proto;

public final class VisualElementDataBuilder extends com.google.ag.bl<VisualElementData, VisualElementDataBuilder> implements com.google.ag.dh {
    VisualElementDataBuilder() {
        super(VisualElementData.DEFAULT_INSTANCE);
    }
}
