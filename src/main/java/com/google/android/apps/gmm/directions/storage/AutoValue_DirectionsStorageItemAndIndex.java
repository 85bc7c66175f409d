/*
 * Holds an immutable pairing of a trip and an int index. The constructor rejects a null trip, and
 * equality, hashing and the string form all use both fields.
 */
package com.google.android.apps.gmm.directions.storage;

import com.google.android.apps.gmm.map.routing.trip.Trip;

final class AutoValue_DirectionsStorageItemAndIndex extends DirectionsStorageItemAndIndex {
    private final Trip directionsStorageItem;
    private final int tripIndex;

    AutoValue_DirectionsStorageItemAndIndex(
        Trip directionsStorageItem,
        int tripIndex) {
        // Only the trip is checked here, so any int index, including a negative one, is accepted.
        if (directionsStorageItem == null) {
            throw new NullPointerException("Null directionsStorageItem");
        }
        this.directionsStorageItem = directionsStorageItem;
        this.tripIndex = tripIndex;
    }

    @Override
    public final Trip getDirectionsStorageItem() {
        return directionsStorageItem;
    }

    @Override
    public final int getTripIndex() {
        return tripIndex;
    }

    @Override
    public final String toString() {
        String item = String.valueOf(directionsStorageItem);
        int index = tripIndex;
        // The capacity is only a size hint. For tripIndex 2 the result reads
        // "DirectionsStorageItemAndIndex{directionsStorageItem=<trip text>, tripIndex=2}".
        return new StringBuilder(76 + String.valueOf(item).length())
            .append("DirectionsStorageItemAndIndex{directionsStorageItem=")
            .append(item)
            .append(", tripIndex=")
            .append(index)
            .append("}")
            .toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any subclass of the abstract type and compares through its getters, so equality
        // does not depend on the concrete class.
        if (o instanceof DirectionsStorageItemAndIndex) {
            DirectionsStorageItemAndIndex that = (DirectionsStorageItemAndIndex) o;
            return (this.directionsStorageItem.equals(that.getDirectionsStorageItem()))
                && (this.tripIndex == that.getTripIndex());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The trip's hash and the index are mixed in with the same multiplier, so items that
        // differ only in index usually hash differently.
        int h = 1;
        h *= 1000003;
        h ^= this.directionsStorageItem.hashCode();
        h *= 1000003;
        h ^= this.tripIndex;
        return h;
    }
}
