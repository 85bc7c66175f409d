/*
 * Abstract Parcelable value describing photos for a photo-taken notification: photo URIs,
 * per-photo InlinePhotoSelection items, place and location data, caption, tags, and display and
 * upload flags. Concrete subclasses supply the getters. toBuilder() returns a
 * PhotoTakenPayloadBuilder whose build() makes a new payload. getUploadablePhotoUris, visible only
 * inside the package, turns the selectable items into a URI list.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

public abstract class PhotoTakenPayload implements Parcelable {
    public abstract boolean wasShownInNotification();

    public abstract List<Uri> getPhotoUris();

    @f.a.a_2
    public Bundle extras = null;

    public abstract boolean isValidForNotification();

    public abstract IAmHereState getLocation();

    public abstract FeatureId getLatLng();

    public abstract boolean wasUploaded();

    public abstract List<InlinePhotoSelection> getItems();

    public abstract String getPhotoId();

    public abstract String getCaption();

    public abstract String getPhotoName();

    public abstract Optional<String> getTags();

    public abstract String getPhotoPath();

    public abstract PhotoTakenPayloadBuilder toBuilder();

    /**
     * Walks getItems() in order and keeps the URI of each item whose isSelectable() is true;
     * getPhotoUris() is not consulted. Each call returns a new ArrayList, which is empty when no
     * item is selectable.
     */
    final ArrayList<Uri> getUploadablePhotoUris() {
        ArrayList<Uri> uriList = new ArrayList<>();
        for (InlinePhotoSelection inlinePhotoSelection : getItems()) {
            if (inlinePhotoSelection.isSelectable()) {
                uriList.add(inlinePhotoSelection.getUri());
            }
        }
        return uriList;
    }
}
