/*
 * Represents one photo in a choice list. It shows the photo's URL as a FIFE image with the given
 * accessibility text, and selecting it opens the owning task's photo gallery at this photo's
 * position.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.PhotoParams;
import com.google.android.apps.gmm.ugc.tasks.card.ChoiceItem;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.WarningPhoto;

final class PhotoItem implements ChoiceItem {
    private final String contentDescription;
    private final ImageModel image;
    /**
     * A zero-based position that must match this photo's entry in the owner's gallery list, so
     * that opening the gallery lands on the same photo.
     */
    private final int index;
    private final PhotoListTask photoListTask;

    PhotoItem(PhotoListTask photoListTask, WarningPhoto photo, String contentDescription, int index) {
        this.photoListTask = photoListTask;
        this.image = new ImageModel(photo.url, FifeImageMode.FIFE, 0);
        this.contentDescription = contentDescription;
        this.index = index;
    }

    @Override
    public final String getText() {
        return this.contentDescription;
    }

    @Override
    public final ImageModel getItemIcon() {
        return this.image;
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        // Opens the gallery with default photo params built with enabled set to false, and passes
        // null as the last argument.
        this.photoListTask.photoManager.openGallery(this.photoListTask.photoGallery, this.index, PhotoParams.defaults().setEnabled(false).build(), null);
        return DefaultInstanceHolder.INSTANCE;
    }
}
