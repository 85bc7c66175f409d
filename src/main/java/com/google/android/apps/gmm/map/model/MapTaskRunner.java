/*
 * Accepts Runnables to post now, delayed, to main or to background, and runs pending ones.
 */
package com.google.android.apps.gmm.map.model;

public interface MapTaskRunner {

    void runPending();

    void post(Runnable task);

    void postDelayed(Runnable task);

    void postToMain(Runnable task);

    void postToBackground(Runnable task);

}
