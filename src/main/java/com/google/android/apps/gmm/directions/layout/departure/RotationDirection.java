/*
 * Direction a view turns, which sets the sign of a half-turn rotation.
 */
package com.google.android.apps.gmm.directions.layout.departure;

public enum RotationDirection {
    CLOCKWISE,
    COUNTER_CLOCKWISE
}
