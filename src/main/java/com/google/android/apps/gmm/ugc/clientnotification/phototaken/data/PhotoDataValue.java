/*
 * Immutable PhotoData implementation that PhotoDataBuilderImpl.build() creates once every required
 * property is set. It holds the photo URI, the taken time, an optional location and five flags.
 * Equality, hashing and text form are defined over all eight fields, and equality compares against
 * any PhotoData through its getters, not only against this class.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;

final class PhotoDataValue extends PhotoData {

    private final boolean isFaceDetected;

    private final boolean isValidForNotification;
    /**
     * The only field that may be null; equals, hashCode and toString each handle that case.
     */
    private final LatLng2 latLng;
    private final Uri photoUri;
    private final org.b.a.b_2 photoTakenTime;
    private final boolean wasShownInDelayedNotification;
    private final boolean wasShownInNotification;
    private final boolean wasUploaded;

    /**
     * Stores its arguments without checks. The shown builder never passes a null photoUri or
     * photoTakenTime, and equals and hashCode dereference both directly.
     */
    PhotoDataValue(Uri photoUri2, org.b.a.b_2 photoTakenTime2, @f.a.a_2 LatLng2 latLng2, boolean isValidForNotification2, boolean wasShownInNotification2, boolean wasShownInDelayedNotification2, boolean wasUploaded2, boolean isFaceDetected2) {
        this.photoUri = photoUri2;
        this.photoTakenTime = photoTakenTime2;
        this.latLng = latLng2;
        this.isValidForNotification = isValidForNotification2;
        this.wasShownInNotification = wasShownInNotification2;
        this.wasShownInDelayedNotification = wasShownInDelayedNotification2;
        this.wasUploaded = wasUploaded2;
        this.isFaceDetected = isFaceDetected2;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    public final Uri getPhotoUri() {
        return this.photoUri;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    public final org.b.a.b_2 getPhotoTakenTime() {
        return this.photoTakenTime;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    @f.a.a_2
    public final LatLng2 getLatLng() {
        return this.latLng;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    public final boolean isValidForNotification() {
        return this.isValidForNotification;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    public final boolean wasShownInNotification() {
        return this.wasShownInNotification;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    public final boolean wasShownInDelayedNotification() {
        return this.wasShownInDelayedNotification;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    public final boolean wasUploaded() {
        return this.wasUploaded;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData
    public final boolean isFaceDetected() {
        return this.isFaceDetected;
    }

    /**
     * Initial capacity 214 covers the 189 fixed characters plus five booleans of at most five
     * letters each ("false"), on top of the three variable string lengths. A wrong estimate only
     * makes the builder grow. A null location prints as "null".
     */
    @Override
    public final String toString() {
        String uriString = String.valueOf(this.photoUri);
        String takenTimeString = String.valueOf(this.photoTakenTime);
        String latLngString = String.valueOf(this.latLng);
        boolean validForNotification = this.isValidForNotification;
        boolean shownInNotification = this.wasShownInNotification;
        boolean shownInDelayedNotification = this.wasShownInDelayedNotification;
        boolean uploaded = this.wasUploaded;
        boolean faceDetected = this.isFaceDetected;
        StringBuilder sb = new StringBuilder(String.valueOf(uriString).length() + 214 + String.valueOf(takenTimeString).length() + String.valueOf(latLngString).length());
        sb.append("PhotoData{photoUri=");
        sb.append(uriString);
        sb.append(", photoTakenTime=");
        sb.append(takenTimeString);
        sb.append(", latlng=");
        sb.append(latLngString);
        sb.append(", isValidForPhotoTakenNotification=");
        sb.append(validForNotification);
        sb.append(", wasShownInPhotoTakenNotification=");
        sb.append(shownInNotification);
        sb.append(", wasShownInDelayedPhotoTakenNotification=");
        sb.append(shownInDelayedNotification);
        sb.append(", wasUploaded=");
        sb.append(uploaded);
        sb.append(", isFaceDetected=");
        sb.append(faceDetected);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accepts any PhotoData, not only PhotoDataValue, and compares every field through the other
     * object's getters. latLng matches when both sides are null or when they are equal. Flipping
     * any single flag makes two otherwise identical values unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhotoData) {
            PhotoData photoData = (PhotoData) o;
            if (this.photoUri.equals(photoData.getPhotoUri()) && this.photoTakenTime.equals(photoData.getPhotoTakenTime())) {
                LatLng2 latLng2 = this.latLng;
                if ((latLng2 == null ? photoData.getLatLng() == null : latLng2.equals(photoData.getLatLng())) && this.isValidForNotification == photoData.isValidForNotification() && this.wasShownInNotification == photoData.wasShownInNotification() && this.wasShownInDelayedNotification == photoData.wasShownInDelayedNotification() && this.wasUploaded == photoData.wasUploaded() && this.isFaceDetected == photoData.isFaceDetected()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int uriHash = this.photoUri.hashCode();
        int takenTimeHash = this.photoTakenTime.hashCode();
        LatLng2 latLng2 = this.latLng;
        // Folds the eight fields in the same order as equals. It starts from (uriHash ^ 1000003) *
        // 1000003, XORs in takenTimeHash, multiplies by 1000003 again, and repeats for each later
        // field. Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode
        // uses, and a null latLng contributes 0. Overflow wraps silently in int arithmetic.
        return ((((((((((((((uriHash ^ 1000003) * 1000003) ^ takenTimeHash) * 1000003) ^ (latLng2 != null ? latLng2.hashCode() : 0)) * 1000003) ^ (this.isValidForNotification ? 1231 : 1237)) * 1000003) ^ (this.wasShownInNotification ? 1231 : 1237)) * 1000003) ^ (this.wasShownInDelayedNotification ? 1231 : 1237)) * 1000003) ^ (this.wasUploaded ? 1231 : 1237)) * 1000003) ^ (this.isFaceDetected ? 1231 : 1237);
    }
}
