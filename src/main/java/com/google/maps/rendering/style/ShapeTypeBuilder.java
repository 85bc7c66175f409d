/*
 * Passes ShapeType's shared default instance to the bl parent constructor; nothing else.
 */
package com.google.maps.rendering.style;

public final class ShapeTypeBuilder extends com.google.ag.bl<ShapeType, ShapeTypeBuilder> implements com.google.ag.dh {
    ShapeTypeBuilder() {
        super(ShapeType.DEFAULT_INSTANCE);
    }
}
