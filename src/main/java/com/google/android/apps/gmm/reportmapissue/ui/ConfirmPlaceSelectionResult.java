/*
 * Holds one optional place in a final field and exposes it through PlacemarkProvider.getPlacemark.
 * It defines equality, hashing and a text form based only on that place.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.base.Optional;

final class ConfirmPlaceSelectionResult extends PlacemarkProvider {
	private final Optional<Place> placemark;

	ConfirmPlaceSelectionResult(Optional<Place> placemark) {
		if (placemark != null) {
			this.placemark = placemark;
			return;
		}
		// A null reference is rejected here, so an absent place must be passed as an empty
		// Optional.
		throw new NullPointerException("Null placemark");
	}

	@Override
	final Optional<Place> getPlacemark() {
		return this.placemark;
	}

	@Override
	public final String toString() {
		String valueOf = String.valueOf(this.placemark);
		return new StringBuilder(String.valueOf(valueOf).length() + 39).append("ConfirmPlaceSelectionResult{placemark=").append(valueOf).append("}").toString();
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = true;
		if (obj != this) {
			// Equality accepts any PlacemarkProvider, not only this class, so another subclass
			// holding an equal placemark compares equal.
			if (obj instanceof PlacemarkProvider) {
				z = this.placemark.equals(((PlacemarkProvider) obj).getPlacemark());
			} else {
				z = false;
			}
		}
		return z;
	}

	@Override
	public final int hashCode() {
		// The hash depends only on the placemark, which keeps it consistent with equals.
		return this.placemark.hashCode() ^ 1000003;
	}
}
