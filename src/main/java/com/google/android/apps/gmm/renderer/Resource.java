package com.google.android.apps.gmm.renderer;

/**
 * Data for the renderer that may still be loading.
 */
public interface Resource {
    /** Whether the data can be read now. */
    boolean isReady();
}
