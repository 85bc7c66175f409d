package com.google.android.apps.gmm.map.internal.vector;

/**
 * Tells whether a frame can be rendered.
 */
public interface FrameReadyCheck {
    /**
     * Returns whether a frame may be drawn now.
     */
    public boolean canRender();
}
