/*
 * Created by Renderable for request 5; passes Renderable.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.api.routing;

public final class RenderableBuilder extends com.google.ag.bl<Renderable, RenderableBuilder> implements com.google.ag.dh {
    RenderableBuilder() {
        super(Renderable.DEFAULT_INSTANCE);
    }
}
