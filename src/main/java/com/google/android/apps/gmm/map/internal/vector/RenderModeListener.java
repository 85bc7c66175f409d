package com.google.android.apps.gmm.map.internal.vector;

/**
 * The interface for rendering mode changes.
 */
public interface RenderModeListener {
    /**
     * The int mode is passed through as given; this interface fixes no set of valid values.
     */
    public void setRenderMode(int value);
}
