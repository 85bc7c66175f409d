/*
 * Declares the presenter contract for the inline photo picker: saving state into a Bundle,
 * supplying the place callback, changing the sheet state and waiting on a BottomSheetController,
 * adding or removing media, binding through Binder2, opening and closing the picker, and giving
 * access to its PhotoPickerViewModel.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import android.os.Bundle;

import com.google.android.apps.gmm.base.app.animation.BottomSheetController;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoRemoval;
import com.google.android.libraries.curvular.Binder2;

public interface PhotoPickerPresenter {
    void saveInstanceState(Bundle bundle);

    void setPlace(ResultCallback<Place> placeCallback);

    void runAfterSheetChange(BottomSheetController sheetController, Runnable runnable);

    void setSheetState(SheetState sheetState);

    void addMedia(MediaItem mediaItem);

    void addMediaWithDescription(MediaItem mediaItem, String description);

    void removePhoto(PhotoRemoval photoRemoval);

    void bind(Binder2 binder2);

    void closePicker();

    Boolean isVisible();

    void openPicker();

    /**
     * Returns a primitive boolean, unlike isVisible's boxed Boolean.
     */
    boolean isPickerOpen();

    PhotoPickerViewModel getViewModel();
}
