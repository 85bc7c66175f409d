package com.google.android.apps.gmm.map.internal.vector;

/**
 * Interface for rendering activities called by the GlThread thread.
 *
 * Methods are called in the following order:
 * On surface created:
 *   onSurfaceCreated()
 *   onSurfaceChanged()
 *   drawFrame()
 *   prepareSwap()
 *   swap()
 *   onFrameSwapped()
 * On frame:
 *   drawFrame()
 *   prepareSwap()
 *   swap()
 *   onFrameSwapped()
 *
 * On surface created (post context restoration)
 *   onSurfaceCreated()
 *   onSurfaceChanged()
 */
public interface GlRenderer {
    /**
     * Runs on the GL thread after every new EGL context, so GL state must be rebuilt here.
     */
    void onSurfaceCreated();
    /**
     * Receives the size latched under the thread's lock.
     */
    void onSurfaceChanged(int width, int height);
    void drawFrame();
    void prepareSwap();
    void onFrameSwapped();
}
