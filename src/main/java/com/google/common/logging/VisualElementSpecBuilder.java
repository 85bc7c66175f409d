/*
 * Passes VisualElementSpec.DEFAULT_INSTANCE to the com.google.ag.bl superclass; the constructor is
 * package-private.
 */
package com.google.common.logging;

public final class VisualElementSpecBuilder extends com.google.ag.bl<VisualElementSpec, VisualElementSpecBuilder> implements com.google.ag.dh {
    VisualElementSpecBuilder() {
        super(VisualElementSpec.DEFAULT_INSTANCE);
    }
}
