/*
 * Immutable value that carries one non-null Place and exposes it through PlacemarkProvider;
 * PlaceSearchCallback builds one from a loaded place and passes it to finishWithResult.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.base.placedata.Place;

final class AddPlaceToListResult extends PlacemarkProvider {
    private final Place placemark;

    AddPlaceToListResult(Place placemark) {
        // Null is rejected here, so equals and hashCode can dereference the field without checks.
        if (placemark != null) {
            this.placemark = placemark;
            return;
        }
        throw new NullPointerException("Null placemark");
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlacemarkProvider
    public final Place getPlacemark() {
        return this.placemark;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.placemark);
        return new StringBuilder(String.valueOf(valueOf).length() + 32).append("AddPlaceToListResult{placemark=").append(valueOf).append("}").toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PlacemarkProvider whose place is equal counts as equal, not only instances of this
        // class.
        if (obj instanceof PlacemarkProvider) {
            return this.placemark.equals(((PlacemarkProvider) obj).getPlacemark());
        }
        return false;
    }

    public final int hashCode() {
        return this.placemark.hashCode() ^ 1000003;
    }
}
