/*
 * Serializable set of values the photo flow reads: an action, upload settings, caption, optional
 * place and location, photo and video lists, and three only-flags.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.au.proto.maps.photo.PhotoUploadSettings;
import com.google.common.c.en;

import java.io.Serializable;
import java.util.List;

public abstract class PhotoFlowOptions implements Serializable {
    public abstract PhotoFlowAction getAction();

    public abstract PhotoUploadSettings getSettings();

    public abstract String getCaption();

    @f.a.a_2
    public abstract Place getPlace();

    public abstract List<Photo> getPhotos();

    public abstract List<Photo> getVideos();

    public abstract boolean isOwnerOnly();

    public abstract boolean isInvokerOnly();

    public abstract boolean isReviewOnly();

    @f.a.a_2
    public abstract PhotoFlowLocation getLocation();

    /**
     * Presets everything except settings, place and location: the SHOW_FULLY_EXPANDED_PLACESHEET
     * action, an empty caption, en.c() for both lists and all three only-flags set to true.
     */
    public static PhotoFlowOptionsBuilder builder() {
        return new PhotoFlowOptionsBuilderImpl().setAction(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET).setCaption("").setPhotos(en.c()).setVideos(en.c()).setOwnerOnly(true).setInvokerOnly(true).setReviewOnly(true);
    }
}
