/*
 * Base view model for one pending-upload tile: it builds the tile's image model, picks its aspect
 * ratio, and turns clicks and touches into PhotoUploadListener calls. A click sends the photo to
 * onPhotoClicked. A long press calls onPreviewStateChanged(mediaItem, true) and sets longPressed;
 * the next release, cancel or outside-touch event seen by onTouch clears the flag and calls it
 * with false, so each preview shown is hidden once. Concrete subclasses must still supply
 * getImportantForAccessibility, getContentDescription and getBinder, which this class leaves
 * unimplemented.
 */
package com.google.android.apps.gmm.photo.upload;

import android.view.MotionEvent;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import javax.annotation.Nullable;

import dagger.Lazy;

public abstract class AbstractPhotoUploadItem implements PhotoUploadItem, TouchCallback {
    /**
     * Colour resource id shown while the image loads; PhotoUploadLayouts uses the same colour as
     * the tile background.
     */
    private static final int PLACEHOLDER_COLOR;
    @Nullable
    public Integer position;
    /**
     * True between a long press and the touch event that ends it, so onTouch reports hiding only
     * after onLongClick reported showing.
     */
    private boolean longPressed;
    private final PhotoUploadListener listener;
    public final MediaItem mediaItem;
    private final Lazy<PlayerConditions> videoFeatureProvider;

    static {
        PLACEHOLDER_COLOR = R.color.qu_grey_200;
    }

    public AbstractPhotoUploadItem(PhotoUploadListener listener, MediaItem photo, Lazy<PlayerConditions> videoFeatureProvider) {
        this.listener = listener;
        this.mediaItem = photo;
        this.videoFeatureProvider = videoFeatureProvider;
    }

    @Override
    public final ImageModel getImage() {
        BitmapLoadingOptions bitmapLoadingOptions = new BitmapLoadingOptions();
        bitmapLoadingOptions.enabled = true;
        // The photo URL is loaded as a fully qualified image URL, with the placeholder colour
        // drawable shown until the bitmap arrives.
        return new ImageModel(this.mediaItem.photo().url(), FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedDrawable(PLACEHOLDER_COLOR), 0, null, bitmapLoadingOptions);
    }

    @Override
    public final Boolean isClickable() {
        return Boolean.valueOf(true);
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        this.listener.onPhotoClicked(this.mediaItem.photo());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onLongClick() {
        this.listener.onPreviewStateChanged(this.mediaItem, true);
        this.longPressed = true;
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Photo getPhoto() {
        return this.mediaItem.photo();
    }

    @Override
    public final Float getAspectRatio() {
        // Orientation matters only when video upload is enabled; otherwise every tile is
        // landscape. Example: 1920x1080 gives 1.33, 1080x1920 gives 0.75, and a square 1080x1080
        // also gives 0.75 because the test is strictly greater.
        if (this.videoFeatureProvider.get().isVideoUploadEnabled()) {
            com.google.common.base.Optional<Integer> width = this.mediaItem.width();
            com.google.common.base.Optional<Integer> height = this.mediaItem.height();
            if (width.isPresent() && height.isPresent()) {
                return width.get().intValue() > height.get().intValue() ? Float.valueOf(1.33f) : Float.valueOf(0.75f);
            } else {
                // A missing width or height falls back to landscape.
                return Float.valueOf(1.33f);
            }
        } else {
            return Float.valueOf(1.33f);
        }
    }

    @Override
    public final void setPosition(int importantForAccessibility) {
        // Whatever the parameter is called, the value stored is the list index that getItems
        // passes.
        this.position = importantForAccessibility;
    }

    @Override
    public final TouchCallback<PhotoUploadItem> getTouchCallback() {
        return this;
    }

    @Override
    public final boolean onTouch(ViewModel model, MotionEvent event) {
        // Releasing or cancelling a long press hides the preview again.
        if (this.longPressed) {
            // Action codes 1, 3 and 4 are MotionEvent ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE;
            // other actions, such as moves, leave the preview showing.
            switch (event.getAction()) {
                case 1:
                case 3:
                case 4:
                    this.longPressed = false;
                    this.listener.onPreviewStateChanged(this.mediaItem, false);
                    break;
            }
        }
        // Returns false in every case, whether or not it acted.
        return false;
    }
}
