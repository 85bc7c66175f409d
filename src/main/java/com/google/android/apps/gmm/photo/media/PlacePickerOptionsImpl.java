/*
 * Immutable value describing place-picker options: an optional location and two boolean flags.
 * isPhotoAllowed and isVideoAllowed return the two flags. equals, hashCode and toString are built
 * from the same three values, and equals compares against any PhotoFlowLocation through its
 * getters.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import javax.annotation.Nullable;

public final class PlacePickerOptionsImpl extends PhotoFlowLocation {
    /**
     * May be null; equals and hashCode handle that case explicitly.
     */
    private final LatLng2 latLng;
    private final boolean allowNonFeatureIdPlacePicking;
    private final boolean shouldUseExifLocationFirst;

    public PlacePickerOptionsImpl(@Nullable LatLng2 latLng, boolean allowNonFeatureIdPlacePicking,
            boolean shouldUseExifLocationFirst) {
        this.latLng = latLng;
        // The passed flag is ignored; the stored value is always false.
        this.allowNonFeatureIdPlacePicking = false;
        this.shouldUseExifLocationFirst = shouldUseExifLocationFirst;
    }

    @Override
    @Nullable
    public final LatLng2 getLatLng() {
        return this.latLng;
    }

    @Override
    public final boolean isPhotoAllowed() {
        return this.allowNonFeatureIdPlacePicking;
    }

    @Override
    public final boolean isVideoAllowed() {
        return this.shouldUseExifLocationFirst;
    }

    @Override
    public final String toString() {
        String latLngText = String.valueOf(this.latLng);
        boolean allowNonFeatureId = this.allowNonFeatureIdPlacePicking;
        boolean useExifFirst = this.shouldUseExifLocationFirst;
        // The 98 is the 88 characters of fixed label text plus 10 for the two booleans, each at
        // most five characters as "false".
        return new StringBuilder(String.valueOf(latLngText).length() + 98).append(
                "PlacePickerOptions{latLng=").append(latLngText).append(", allowNonFeatureIdPlacePicking=").append(
                        allowNonFeatureId).append(", shouldUseExifLocationFirst=").append(useExifFirst).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhotoFlowLocation)) {
            return false;
        }
        PhotoFlowLocation photoFlowLocation = (PhotoFlowLocation) obj;
        // Two null locations match; a non-null one is compared with LatLng2.equals.
        if ((this.latLng != null ? this.latLng.equals(photoFlowLocation.getLatLng())
                        : photoFlowLocation.getLatLng() == null)
                && this.allowNonFeatureIdPlacePicking == photoFlowLocation.isPhotoAllowed()
                && this.shouldUseExifLocationFirst == photoFlowLocation.isVideoAllowed()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 and 1237, the values Boolean.hashCode gives for true and false, in the same
        // multiply-XOR chain as the other value classes. Because the constructor stores false, the
        // middle term is always 1237. With a null location, the inner value is (0 ^ 1000003) *
        // 1000003.
        return ((!this.shouldUseExifLocationFirst ? 1237 : 1231)
                ^ ((((this.latLng != null ? this.latLng.hashCode() : 0) ^ 1000003) * 1000003)
                        ^ (this.allowNonFeatureIdPlacePicking ? 1231
                                : 1237)) * 1000003);
    }
}
