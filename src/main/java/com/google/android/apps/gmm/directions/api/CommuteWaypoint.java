/*
 * Holds one immutable commute waypoint: an optional alias type, feature id, coordinates and name,
 * plus a required flag for using the current location. CommuteWaypointBuilder.build creates
 * instances through the package-private constructor. equals, hashCode and toString cover all five
 * values, so two waypoints with the same values compare equal and hash alike, with null matching
 * null.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.OptionTypes;
import javax.annotation.Nullable;

final class CommuteWaypoint extends CommuteWaypointBase {
    private final OptionTypes aliasType;
    private final FeatureId featureId;
    private final LatLng2 latLng;
    private final boolean useCurrentLocation;
    private final String name;

    /**
     * Stores the arguments as given, and any of the object arguments may be null.
     */
    CommuteWaypoint(@Nullable OptionTypes aliasType, @Nullable FeatureId featureId, @Nullable LatLng2 latLng, boolean useCurrentLocation, @Nullable String name) {
        this.aliasType = aliasType;
        this.featureId = featureId;
        this.latLng = latLng;
        this.useCurrentLocation = useCurrentLocation;
        this.name = name;
    }

    @Override
    @Nullable
    public final OptionTypes getAliasType() {
        return this.aliasType;
    }

    @Override
    @Nullable
    public final FeatureId getFeatureId() {
        return this.featureId;
    }

    @Override
    @Nullable
    public final LatLng2 getLatLng() {
        return this.latLng;
    }

    @Override
    public final boolean isUseCurrentLocation() {
        return this.useCurrentLocation;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        String aliasTypeString = String.valueOf(this.aliasType);
        String featureIdString = String.valueOf(this.featureId);
        String latLngString = String.valueOf(this.latLng);
        boolean useCurrentLocation = this.useCurrentLocation;
        String name = this.name;
        // The capacity is only a size hint. 81 is the 76 characters of fixed text appended below
        // plus 5 for the longest boolean, "false". The other terms are the lengths of the four
        // text values, with a null name counted as "null".
        StringBuilder builder = new StringBuilder(String.valueOf(aliasTypeString).length() + 81 + String.valueOf(featureIdString).length() + String.valueOf(latLngString).length() + String.valueOf(name).length());
        builder.append("CommuteWaypoint{aliasType=");
        builder.append(aliasTypeString);
        builder.append(", featureId=");
        builder.append(featureIdString);
        builder.append(", latLng=");
        builder.append(latLngString);
        builder.append(", useCurrentLocation=");
        builder.append(useCurrentLocation);
        builder.append(", name=");
        builder.append(name);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // result is never changed, so every return of it means equal.
        boolean result = true;
        if (o == this) {
            return result;
        } else if (!(o instanceof CommuteWaypointBase)) {
            return false;
        } else {
            CommuteWaypointBase other = (CommuteWaypointBase) o;
            OptionTypes aliasType = this.aliasType;
            // Each object field is compared null-safely: two nulls match, but null against
            // non-null does not.
            if(aliasType != null) {
                if(!aliasType.equals(other.getAliasType())) {
                    return false;
                }
            } else if(other.getAliasType() != null) {
                return false;
            }

            FeatureId featureId = this.featureId;
            if(featureId != null) {
                if(!featureId.equals(other.getFeatureId())) {
                    return false;
                }
            } else if(other.getFeatureId() != null) {
                return false;
            }

            LatLng2 latLng = this.latLng;
            if(latLng != null) {
                if(!latLng.equals(other.getLatLng())) {
                    return false;
                }
            } else if(other.getLatLng() != null) {
                return false;
            }

            // The name is checked last and only after the boolean matches, because every earlier
            // mismatch has already returned false.
            if(this.useCurrentLocation == other.isUseCurrentLocation()) {
                String name = this.name;
                if(name != null) {
                    if(name.equals(other.getName())) {
                        return result;
                    }
                } else if(other.getName() == null) {
                    return result;
                }

                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        OptionTypes aliasType = this.aliasType;
        // Folds the fields in the same order as equals. Each step XORs a field's hash into the
        // running value and multiplies by 1000003, with int overflow. Null fields count as 0 and
        // the boolean as 1231 or 1237, as in Boolean.hashCode, so equal waypoints get equal
        // hashes.
        int hash = ((aliasType == null ? 0 : aliasType.hashCode()) ^ 1000003) * 1000003;
        FeatureId featureId = this.featureId;
        hash = ((featureId == null ? 0 : featureId.hashCode()) ^ hash) * 1000003;
        LatLng2 latLng = this.latLng;
        hash = ((latLng == null ? 0 : latLng.hashCode()) ^ hash) * 1000003;
        hash = ((this.useCurrentLocation ? 1231 : 1237) ^ hash) * 1000003;
        String name = this.name;
        return hash ^ (name == null ? 0 : name.hashCode());
    }

}
