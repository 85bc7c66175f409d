/*
 * Kinds of operation a PlaceOperation can describe, six in all.
 */
package com.google.android.apps.gmm.personalplaces.events;

public enum PlaceOperationType {
    CREATE,
    EDIT,
    DELETE,
    BASE_MAP_TOGGLE,
    OPEN,
    CLOSE;

    PlaceOperationType() {
    }
}
