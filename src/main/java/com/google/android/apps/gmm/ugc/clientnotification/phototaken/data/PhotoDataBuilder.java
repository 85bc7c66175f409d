/*
 * Fluent builder contract for PhotoData: each setter returns the builder for chaining, and build()
 * produces the value.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;

public abstract class PhotoDataBuilder {
    public abstract PhotoData build();

    public abstract PhotoDataBuilder setFaceDetected(boolean faceDetected);

    /**
     * The only setter that takes a nullable object. PhotoDataBuilderImpl leaves latLng out of its
     * required-property check, so it may stay unset.
     */
    public abstract PhotoDataBuilder setLatLng(@f.a.a_2 LatLng2 latLng2);

    public abstract PhotoDataBuilder setPhotoTakenTime(org.b.a.b_2 photoTakenTime);

    public abstract PhotoDataBuilder setPhotoUri(Uri uri);

    public abstract PhotoDataBuilder setValidForNotification(boolean validForNotification);

    public abstract PhotoDataBuilder setWasShownInDelayedNotification(boolean shownInDelayedNotification);

    public abstract PhotoDataBuilder setWasShownInNotification(boolean shownInNotification);

    public abstract PhotoDataBuilder setWasUploaded(boolean uploaded);
}
