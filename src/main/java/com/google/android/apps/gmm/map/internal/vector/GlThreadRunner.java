package com.google.android.apps.gmm.map.internal.vector;

/** Rendering thread */
final class GlThreadRunner extends Thread {

    private final GlThread glThread;

    GlThreadRunner(GlThread view) {
        glThread = view;
    }

    /**
     * However runLoop ends, exited is set under the monitor, so every blocked caller wakes.
     * Interruption is swallowed.
     */
    @Override
    public final void run() {
        try {
            glThread.runLoop();
        } catch (InterruptedException e) {
            // Interruption ends the loop quietly; the thread is marked as exited below.
        } finally {
            synchronized(glThread) {
              glThread.exited = true;
              glThread.notifyAll();
            }
        }
    }
}
