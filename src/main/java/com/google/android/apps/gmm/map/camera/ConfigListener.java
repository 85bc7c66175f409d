package com.google.android.apps.gmm.map.camera;

import com.google.maps.render.config.StyleConfig;

/**
 * Callback that receives a StyleConfig to apply.
 */
public interface ConfigListener
{
    void applyStyle(final StyleConfig p0);
}
