package com.google.android.apps.gmm.photo.upload;

/**
 * An item that holds a photo caption.
 */
public interface PhotoCaptionItem extends PhotoItem {
    /**
     * Unlike PhotoItemWithAction, this item type carries no action.
     */
    CharSequence getCaption();
}
