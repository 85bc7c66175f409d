/*
 * A JourneyUpdate value with final fields, a non-null journey and a location that may be null.
 * Equality and hashing cover all three fields, so it can stand as UpdateSession's last sent
 * update.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.au.proto.TripUpdate;

final class TimestampedUpdate extends JourneyUpdate {
    private final long creationTimestamp;
    private final TripUpdate journey;
    private final LocationFix location;

    /**
     * A null journey throws NullPointerException with "Null journey", so no instance can exist
     * without a journey.
     */
    TimestampedUpdate(long creationTimestamp, TripUpdate tripUpdate, @f.a.a_2 LocationFix locationFix) {
        this.creationTimestamp = creationTimestamp;
        if (tripUpdate != null) {
            this.journey = tripUpdate;
            this.location = locationFix;
            return;
        }
        throw new NullPointerException("Null journey");
    }

    @Override
    protected final long getCreationTimestamp() {
        return this.creationTimestamp;
    }

    @Override
    final TripUpdate getJourney() {
        return this.journey;
    }

    @Override
    @f.a.a_2
    final LocationFix getLocation() {
        return this.location;
    }

    @Override
    public final String toString() {
        long timestamp = this.creationTimestamp;
        String journeyText = String.valueOf(this.journey);
        String locationText = String.valueOf(this.location);
        // The capacity is 78: the 58 characters of fixed text plus 20, the length of the longest
        // long value.
        return new StringBuilder(String.valueOf(journeyText).length() + 78 + String.valueOf(locationText).length()).append("TimestampedUpdate{creationTimestamp=").append(timestamp).append(", journey=").append(journeyText).append(", location=").append(locationText).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any JourneyUpdate implementation can compare equal, not only TimestampedUpdate.
        // Locations match when both are null or when they are equal.
        if (!(obj instanceof JourneyUpdate)) {
            return false;
        }
        JourneyUpdate journeyUpdate = (JourneyUpdate) obj;
        if (this.creationTimestamp != journeyUpdate.getCreationTimestamp() || !this.journey.equals(journeyUpdate.getJourney())) {
            return false;
        }
        LocationFix locationFix = this.location;
        if (locationFix != null) {
            return locationFix.equals(journeyUpdate.getLocation());
        }
        return journeyUpdate.getLocation() == null;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.creationTimestamp;
        // The timestamp is folded to an int by XOR of its upper and lower 32 bits. Each field is
        // then mixed in by multiplying by 1000003 and XORing, and a null location contributes 0.
        int hashCode = ((1000003 * (((int) (timestamp ^ (timestamp >>> 32))) ^ 1000003)) ^ this.journey.hashCode()) * 1000003;
        LocationFix locationFix = this.location;
        return hashCode ^ (locationFix == null ? 0 : locationFix.hashCode());
    }
}
