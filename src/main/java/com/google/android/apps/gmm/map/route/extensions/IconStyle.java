package com.google.android.apps.gmm.map.route.extensions;

import com.google.android.apps.gmm.map.camera.RenderContext;

/**
 * A marker icon: the render context that the marker's feature and layout element are built from,
 * held until the marker is removed.
 */
public interface IconStyle {
    RenderContext getTemplate();

    /** Called once when the marker that uses this icon is taken off the map. */
    void release();
}
