/*
 * getId feeds AssistiveTabManager's tabId hash, and start and stop bracket a source's activity.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

/**
 * Generic alert source
 */
public interface TabSource {
    String getId();
    void start();
    void stop();
}
