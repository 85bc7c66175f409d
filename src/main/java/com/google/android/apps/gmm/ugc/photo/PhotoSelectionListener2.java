package com.google.android.apps.gmm.ugc.photo;

import com.google.common.c.gb;

/**
 * Callback that receives the filtered photo IDs when a place card's selection is submitted.
 */
public interface PhotoSelectionListener2 {
    void onPhotosSelected(final gb<String> photoIds);
}
