/*
 * Fluent builder for PhotoTakenPayload: each setter returns the builder so calls chain, and
 * build() produces the payload. Because build() is package-private, only code in this package can
 * finish a payload.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.FeatureId;

import java.util.List;

public abstract class PhotoTakenPayloadBuilder {
    /**
     * Package-private, so outside code can set properties on a builder but cannot turn it into a
     * payload.
     */
    abstract PhotoTakenPayload build();

    public abstract PhotoTakenPayloadBuilder setValidForNotification(boolean validForNotification);

    public abstract PhotoTakenPayloadBuilder setLocation(IAmHereState location);

    public abstract PhotoTakenPayloadBuilder setLatLng(FeatureId latLng);

    public abstract PhotoTakenPayloadBuilder setWasShownInNotification(boolean wasShownInNotification);

    public abstract PhotoTakenPayloadBuilder setPhotoUris(List<Uri> photoUris);

    public abstract PhotoTakenPayloadBuilder setWasUploaded(boolean wasUploaded);

    public abstract PhotoTakenPayloadBuilder setItems(List<InlinePhotoSelection> items);

    public abstract PhotoTakenPayloadBuilder setCaption(String caption);

    public abstract PhotoTakenPayloadBuilder setPhotoName(String photoName);

    public abstract PhotoTakenPayloadBuilder setPhotoPath(String photoPath);

    public abstract PhotoTakenPayloadBuilder setPhotoId(String photoId);

    /**
     * Takes a single String, while the payload exposes tags as Optional<String> through getTags().
     */
    public abstract PhotoTakenPayloadBuilder setTag(String tag);
}
