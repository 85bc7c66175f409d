/*
 * Role of a waypoint; the builder defaults to NONE, and SOURCE alone makes DIRECTIONS valid.
 */
package com.google.android.apps.gmm.externalintent;

public enum WaypointType {
    SOURCE,
    DESTINATION,
    NONE
}
