/*
 * Immutable value holding one picked place: an optional feature id, optional coordinates, a
 * required name, an optional icon URL and required click-tracking data. The constructor rejects a
 * null name or tracking value with NullPointerException, so equals and hashCode call methods on
 * those two directly and null-check only the other three. Equality accepts any PickedPlace
 * implementation because it compares through the other object's accessors, not its fields.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.AliasTarget;

final class AutoValue_PickedPlace extends PickedPlace {
    private final AliasTarget clickTrackingInfo;

    private final FeatureId featureId;

    private final String iconUrl;

    private final LatLng2 latLng;
    private final String placeName;

    /**
     * featureId and latLng may be null; placeName and clickTrackingInfo are checked before
     * assignment, so a half-built instance never escapes and the exception message names the
     * missing field.
     */
    AutoValue_PickedPlace(@f.a.a_2 FeatureId featureId, @f.a.a_2 LatLng2 latLng2, String str, @f.a.a_2 String str2, AliasTarget aliasTarget) {
        this.featureId = featureId;
        this.latLng = latLng2;
        if (str == null) {
            throw new NullPointerException("Null placeName");
        }
        this.placeName = str;
        this.iconUrl = null;
        if (aliasTarget == null) {
            throw new NullPointerException("Null clickTrackingInfo");
        }
        this.clickTrackingInfo = aliasTarget;
    }

    @Override // com.google.android.apps.gmm.ugc.placepicker.PickedPlace
    @f.a.a_2
    public final FeatureId featureId() {
        return this.featureId;
    }

    @Override // com.google.android.apps.gmm.ugc.placepicker.PickedPlace
    @f.a.a_2
    public final LatLng2 latLng() {
        return this.latLng;
    }

    @Override // com.google.android.apps.gmm.ugc.placepicker.PickedPlace
    public final String placeName() {
        return this.placeName;
    }

    @Override // com.google.android.apps.gmm.ugc.placepicker.PickedPlace
    @f.a.a_2
    public final String iconUrl() {
        return this.iconUrl;
    }

    @Override // com.google.android.apps.gmm.ugc.placepicker.PickedPlace
    public final AliasTarget clickTrackingInfo() {
        return this.clickTrackingInfo;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.featureId);
        String valueOf2 = String.valueOf(this.latLng);
        String str = this.placeName;
        String str2 = this.iconUrl;
        String valueOf3 = String.valueOf(this.clickTrackingInfo);
        // The capacity is the five value lengths plus 74, the combined length of the fixed labels
        // and braces, so the builder never has to grow; String.valueOf renders a null field as
        // "null".
        return new StringBuilder(String.valueOf(valueOf).length() + 74 + String.valueOf(valueOf2).length() + String.valueOf(str).length() + String.valueOf(str2).length() + String.valueOf(valueOf3).length()).append("PickedPlace{featureId=").append(valueOf).append(", latLng=").append(valueOf2).append(", placeName=").append(str).append(", iconUrl=").append(str2).append(", clickTrackingInfo=").append(valueOf3).append("}").toString();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PickedPlace) {
            PickedPlace pickedPlace = (PickedPlace) o;
            // Each nullable field is equal when both sides are null or when equals holds; the
            // fields are checked in order, and the first mismatch falls through to return false.
            if (this.featureId == null ? pickedPlace.featureId() == null : this.featureId.equals(pickedPlace.featureId())) {
                if (this.latLng == null ? pickedPlace.latLng() == null : this.latLng.equals(pickedPlace.latLng())) {
                    if (this.placeName.equals(pickedPlace.placeName())) {
                        if (this.iconUrl == null ? pickedPlace.iconUrl() == null : this.iconUrl.equals(pickedPlace.iconUrl())) {
                            if (this.clickTrackingInfo.equals(pickedPlace.clickTrackingInfo())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Hash folding in accessor order: start with 1000003, XOR in the featureId hash (0 for
        // null), multiply by 1000003, XOR in the latLng hash, and so on through clickTrackingInfo.
        // Int overflow simply wraps. Equal values give equal hashes, so instances work as map keys
        // alongside equals.
        return (((((this.latLng == null ? 0 : this.latLng.hashCode()) ^ (((this.featureId == null ? 0 : this.featureId.hashCode()) ^ 1000003) * 1000003)) * 1000003 ^ this.placeName.hashCode()) * 1000003 ^ (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 1000003) ^ this.clickTrackingInfo.hashCode();
    }
}
