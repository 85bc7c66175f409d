/*
 * Collects PhotoData properties one setter at a time and turns them into an immutable
 * PhotoDataValue in build(). The URI and time setters reject null at once. Flag setters box their
 * value so that null can mean "never set". build() gathers every unset required property into one
 * IllegalStateException. latLng is the only optional property.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;

public final class PhotoDataBuilderImpl extends PhotoDataBuilder {
    /**
     * Boxed Boolean rather than boolean so that null records that the setter was never called,
     * which build() checks. A primitive would default to false and hide the omission.
     */
    private Boolean isFaceDetected;
    private Boolean isValidForNotification;
    /**
     * Optional: it may stay null, and build() accepts that.
     */
    private LatLng2 latLng;
    private org.b.a.b_2 photoTakenTime;
    private Uri photoUri;
    private Boolean wasShownInDelayedNotification;
    private Boolean wasShownInNotification;
    private Boolean wasUploaded;

    /**
     * Fails fast with NullPointerException, so the error points at the caller passing null.
     * build() then only has to catch a URI that was never set.
     */
    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setPhotoUri(Uri photoUri2) {
        if (photoUri2 != null) {
            this.photoUri = photoUri2;
            return this;
        }
        throw new NullPointerException("Null photoUri");
    }

    /**
     * Rejects null eagerly, in the same way as setPhotoUri.
     */
    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setPhotoTakenTime(org.b.a.b_2 photoTakenTime2) {
        if (photoTakenTime2 != null) {
            this.photoTakenTime = photoTakenTime2;
            return this;
        }
        throw new NullPointerException("Null photoTakenTime");
    }

    /**
     * No null check, so passing null clears a previously set location.
     */
    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setLatLng(@f.a.a_2 LatLng2 latLng2) {
        this.latLng = latLng2;
        return this;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setValidForNotification(boolean validForNotification) {
        this.isValidForNotification = Boolean.valueOf(validForNotification);
        return this;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setWasShownInNotification(boolean shownInNotification) {
        this.wasShownInNotification = Boolean.valueOf(shownInNotification);
        return this;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setWasShownInDelayedNotification(boolean shownInDelayedNotification) {
        this.wasShownInDelayedNotification = Boolean.valueOf(shownInDelayedNotification);
        return this;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setWasUploaded(boolean uploaded) {
        this.wasUploaded = Boolean.valueOf(uploaded);
        return this;
    }

    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoDataBuilder setFaceDetected(boolean faceDetected) {
        this.isFaceDetected = Boolean.valueOf(faceDetected);
        return this;
    }

    /**
     * Appends a space plus the name of each unset required property, in field order, then throws
     * if any were found. Example: if only photoUri and wasUploaded are unset, the message is
     * "Missing required properties: photoUri wasUploaded". The flag names in the message differ
     * from the setter names, e.g. isValidForPhotoTakenNotification for setValidForNotification.
     */
    @Override // com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataBuilder
    public final PhotoData build() {
        String str = "";
        if (this.photoUri == null) {
            str = String.valueOf(str).concat(" photoUri");
        }
        if (this.photoTakenTime == null) {
            str = String.valueOf(str).concat(" photoTakenTime");
        }
        if (this.isValidForNotification == null) {
            str = String.valueOf(str).concat(" isValidForPhotoTakenNotification");
        }
        if (this.wasShownInNotification == null) {
            str = String.valueOf(str).concat(" wasShownInPhotoTakenNotification");
        }
        if (this.wasShownInDelayedNotification == null) {
            str = String.valueOf(str).concat(" wasShownInDelayedPhotoTakenNotification");
        }
        if (this.wasUploaded == null) {
            str = String.valueOf(str).concat(" wasUploaded");
        }
        if (this.isFaceDetected == null) {
            str = String.valueOf(str).concat(" isFaceDetected");
        }
        if (str.isEmpty()) {
            // Every required field is non-null at this point, so the booleanValue() unboxing
            // cannot throw. latLng passes through as is, possibly null.
            return new PhotoDataValue(this.photoUri, this.photoTakenTime, this.latLng, this.isValidForNotification.booleanValue(), this.wasShownInNotification.booleanValue(), this.wasShownInDelayedNotification.booleanValue(), this.wasUploaded.booleanValue(), this.isFaceDetected.booleanValue());
        }
        String missing = String.valueOf(str);
        throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
}
