/*
 * Declares the commands other threads use to drive a GL rendering thread: lifecycle, surface and
 * size changes, redraws, and events run on it.
 */
package com.google.android.apps.gmm.map.internal.vector;

/** Controls for the GL rendering thread. */
public interface GlThreadController {

    public void onResume();
    public void onPause();
    public void requestExitAndWait();
    public boolean isExited();
    public void setSurface(Object surface);
    public void releaseSurface();
    public void setSize(int width, int height);
    public void forceRedraw();
    public void queueEvent(Runnable runnable);
    public void requestRender();
}
