/*
 * Fluent builder for PhotoFlowOptions; each setter returns the builder, so calls chain before
 * build.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.au.proto.maps.photo.PhotoUploadSettings;

import java.util.List;

public abstract class PhotoFlowOptionsBuilder {
    /**
     * PhotoFlowOptions.builder returns an instance that already has every field except settings,
     * place and location set. Any setter called afterwards overrides those defaults.
     */
    public abstract PhotoFlowOptions build();

    public abstract PhotoFlowOptionsBuilder setAction(PhotoFlowAction action);

    public abstract PhotoFlowOptionsBuilder setCaption(String caption);

    public abstract PhotoFlowOptionsBuilder setInvokerOnly(boolean invokerOnly);

    /**
     * Location, like place below, may be set to null, matching the nullable getters on
     * PhotoFlowOptions.
     */
    public abstract PhotoFlowOptionsBuilder setLocation(@f.a.a_2 PhotoFlowLocation location);

    public abstract PhotoFlowOptionsBuilder setOwnerOnly(boolean ownerOnly);

    public abstract PhotoFlowOptionsBuilder setPhotos(List<Photo> photos);

    public abstract PhotoFlowOptionsBuilder setPlace(@f.a.a_2 Place place);

    public abstract PhotoFlowOptionsBuilder setReviewOnly(boolean reviewOnly);

    public abstract PhotoFlowOptionsBuilder setSettings(PhotoUploadSettings settings);

    /**
     * Videos use the same Photo element type as the photo list.
     */
    public abstract PhotoFlowOptionsBuilder setVideos(List<Photo> videos);
}
