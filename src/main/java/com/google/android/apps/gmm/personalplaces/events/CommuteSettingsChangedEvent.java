/*
 * Event type with no fields, so equality and hashing ignore state.
 */
package com.google.android.apps.gmm.personalplaces.events;

public final class CommuteSettingsChangedEvent extends PlacesEvent {
    public CommuteSettingsChangedEvent() {
    }

    @Override
    public final boolean equals(Object paramObject) {
        boolean b;
        if (paramObject == this) {
            b = true;
        } else if (paramObject instanceof PlacesEvent) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since all PlacesEvent instances
        // count as equal.
        return 1;
    }

    @Override
    public final String toString() {
        String stringValue = "CommuteNotificationSettingsChangedEvent{}";
        return stringValue;
    }
}
