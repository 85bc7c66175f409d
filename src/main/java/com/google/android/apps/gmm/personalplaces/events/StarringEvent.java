/*
 * Value object pairing a StarringEventType with the ResultCallback for the place being saved. The
 * constructor rejects null for either part, which lets equals and hashCode call them without null
 * checks. Equality is by value against any StarringResult, read through its getters.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

public final class StarringEvent extends StarringResult {
    private final StarringEventType eventType;
    private final ResultCallback<Place> saveTargetPlacemark;

    public StarringEvent(StarringEventType eventType, ResultCallback<Place> saveTargetPlacemark) {
        if (eventType == null) {
            throw new NullPointerException("Null eventType");
        }
        this.eventType = eventType;
        if (saveTargetPlacemark == null) {
            throw new NullPointerException("Null getSaveTargetPlacemark");
        }
        this.saveTargetPlacemark = saveTargetPlacemark;
    }

    @Override
    public final StarringEventType getEventType() {
        return eventType;
    }

    @Override
    public final ResultCallback<Place> getSaveTargetPlacemark() {
        return saveTargetPlacemark;
    }

    @Override
    public final String toString() {
        String eventTypeString = String.valueOf(eventType);
        String placemarkString = String.valueOf(saveTargetPlacemark);
        // Capacity is both lengths plus 50, the number of literal characters: 24 for the prefix,
        // 25 for the middle label and 1 for the closing brace.
        int length = eventTypeString.length();
        int length1 = placemarkString.length();
        return new StringBuilder(length + 50 + length1).append("StarringEvent{eventType=").append(eventTypeString)
                .append(", getSaveTargetPlacemark=").append(placemarkString).append("}").toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            // Any StarringResult subclass with an equal type and callback counts as equal, not
            // only StarringEvent.
            if (other instanceof StarringResult) {
                StarringResult result = (StarringResult) other;
                if (!eventType.equals(result.getEventType()) || !saveTargetPlacemark.equals(result.getSaveTargetPlacemark())) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((type hash ^ 0xf4243) * 1000003) ^
        // callback hash, and int overflow wraps silently. Enum hashes are identity based, so the
        // result can differ between process runs.
        return (eventType.hashCode() ^ 0xf4243) * 1000003 ^ saveTargetPlacemark.hashCode();
    }
}
