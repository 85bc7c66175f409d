/*
 * Passes RenderStep's shared default instance to the bl parent constructor; nothing else.
 */
package com.google.maps.rendering.style;

public final class RenderStepBuilder extends com.google.ag.bl<RenderStep, RenderStepBuilder> implements com.google.ag.dh {
    RenderStepBuilder() {
        super(RenderStep.DEFAULT_INSTANCE);
    }
}
