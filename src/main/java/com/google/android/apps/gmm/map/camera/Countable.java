package com.google.android.apps.gmm.map.camera;

/**
 * Anything that can report an int count.
 */
public interface Countable {
    int count();
}
