/*
 * Builder for VisualElementCoder, starting from VisualElementCoder.DEFAULT_INSTANCE through its
 * superclass constructor.
 */
package com.google.common.logging.directions;

public final class VisualElementCoderBuilder extends com.google.ag.bl<VisualElementCoder, VisualElementCoderBuilder> implements com.google.ag.dh {
    VisualElementCoderBuilder() {
        super(VisualElementCoder.DEFAULT_INSTANCE);
    }
}
