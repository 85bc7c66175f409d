/*
 * Value object wrapping one required SyncEventType, with null rejected at construction. Equality
 * and hashing depend only on that type, and any SyncEventBase with the same type counts as equal.
 */
package com.google.android.apps.gmm.personalplaces.events;

public final class SyncEvent extends SyncEventBase {
    private final SyncEventType eventType;

    public SyncEvent(SyncEventType eventType) {
        if (eventType == null) {
            throw new NullPointerException("Null eventType");
        }
        this.eventType = eventType;
    }

    @Override
    public final SyncEventType getEventType() {
        return eventType;
    }

    @Override
    public final String toString() {
        String eventTypeString = String.valueOf(eventType);
        int length = eventTypeString.length();
        // Capacity is the name length plus 21: 20 characters of prefix and 1 closing brace. For
        // example, SYNC_REFRESH gives 12 + 21 = 33, the exact length of the result.
        return new StringBuilder(length + 21).append("SyncEvent{eventType=").append(eventTypeString).append("}").toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other != this) {
            if (other instanceof SyncEventBase) {
                SyncEventBase event = (SyncEventBase) other;
                equal = eventType.equals(event.getEventType());
            } else {
                equal = false;
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Only eventType feeds the hash, which matches what equals compares.
        return eventType.hashCode() ^ 0xf4243;
    }
}
