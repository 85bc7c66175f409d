/*
 * Two outcomes of a starring attempt, carried by StarringEvent.
 */
package com.google.android.apps.gmm.personalplaces.events;

public enum StarringEventType {
    STARRING_SUCCEEDED,
    STARRING_FAILED;

    StarringEventType() {
    }
}
