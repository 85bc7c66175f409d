package com.google.android.apps.gmm.map.camera;

/**
 * Type of gesture that can be triggered by a user in the client
 */
public enum GestureType {
    TAP,
    LONG_PRESS;
}
