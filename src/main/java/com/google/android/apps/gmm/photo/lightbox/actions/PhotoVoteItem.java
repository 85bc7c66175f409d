/*
 * Holds a photo's id together with the resources, settings, gallery state and photo source that
 * its thumbs buttons need. getPrevious offers a thumbs-up button and getNext a thumbs-down button,
 * each only when the settings allow that vote and null otherwise. Each call creates a new
 * ThumbsVoteButton, which reads the vote state through this object's public fields.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.media.PhotoSettings;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec;
import com.google.common.logging.EventCode;
import com.google.maps.entity.EnumDescriptorHolder;

import javax.annotation.Nullable;

public final class PhotoVoteItem implements ControlSpec {
    public final Resources resources;
    public final PhotoGalleryState<?> photoDataSource;
    public final PhotoSource lightboxController;
    private final PhotoSettings photoModel;
    /**
     * The key that buttons use to fetch the vote summary and to submit a review.
     */
    public final String photoId;

    public PhotoVoteItem(Resources resources, PhotoSettings settings, PhotoSource lightboxController, PhotoGalleryState<?> dataSource, String id) {
        this.resources = resources;
        this.photoDataSource = dataSource;
        this.lightboxController = lightboxController;
        this.photoModel = settings;
        this.photoId = id;
    }

    @Override
    @Nullable
    public final TextItem getPrevious() {
        // A new button is built on each call, so no button state lasts between calls.
        return photoModel.canVoteUp() ? new ThumbsVoteButton(this, EnumDescriptorHolder.THUMBS_UP, EventCode.LIGHTBOX_THUMBS_UP) : null;
    }

    @Override
    @Nullable
    public final TextItem getNext() {
        return photoModel.canVoteDown() ? new ThumbsVoteButton(this, EnumDescriptorHolder.THUMBS_DOWN, EventCode.LIGHTBOX_THUMBS_DOWN) : null;
    }
}
