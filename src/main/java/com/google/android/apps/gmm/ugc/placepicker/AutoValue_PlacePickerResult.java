/*
 * Immutable PlaceProvider that wraps exactly one non-null PickedPlace. The constructor rejects
 * null, and equality and hashing delegate to the wrapped place.
 */
package com.google.android.apps.gmm.ugc.placepicker;

final class AutoValue_PlacePickerResult extends PlaceProvider {
    private final PickedPlace pickedPlace;

    AutoValue_PlacePickerResult(PickedPlace pickedPlace) {
        if (pickedPlace == null) {
            throw new NullPointerException("Null pickedPlace");
        }
        this.pickedPlace = pickedPlace;
    }

    @Override // com.google.android.apps.gmm.ugc.placepicker.PlaceProvider
    public final PickedPlace getPlace() {
        return this.pickedPlace;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.pickedPlace);
        // 31 is the length of "PlacePickerResult{pickedPlace=" (30) plus the closing brace.
        return new StringBuilder(String.valueOf(valueOf).length() + 31).append("PlacePickerResult{pickedPlace=").append(valueOf).append("}").toString();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlaceProvider) {
            PlaceProvider placeProvider = (PlaceProvider) o;
            if (!this.pickedPlace.equals(placeProvider.getPlace())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Only the wrapped place feeds the hash, matching equals, which compares nothing else.
        return this.pickedPlace.hashCode() ^ 1000003;
    }
}
