package com.google.android.apps.gmm.map.camera;

/**
 * Single update hook with no arguments or result.
 */
public interface Resettable
{
    void update();
}
