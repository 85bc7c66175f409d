/*
 * Builder for Viewport, created only in this package from Viewport.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewportBuilder extends bl<Viewport, ViewportBuilder> implements dh {
    ViewportBuilder() {
        super(Viewport.DEFAULT_INSTANCE);
    }
}
