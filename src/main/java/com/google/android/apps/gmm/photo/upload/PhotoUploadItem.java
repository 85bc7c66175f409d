/*
 * View-model contract for one tile in the pending-upload list: PhotoUploadLayouts reads the image,
 * aspect ratio, click, long-click, touch and accessibility values to build the tile, while
 * PhotoUploadPresenter numbers items with setPosition and reads getPhoto back when a tile is
 * swiped away.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

public interface PhotoUploadItem extends ViewModel {
    ImageModel getImage();

    void setPosition(int position);

    Boolean isClickable();

    DefaultInstanceHolder onClick();

    DefaultInstanceHolder onLongClick();

    TouchCallback<PhotoUploadItem> getTouchCallback();

    Integer getImportantForAccessibility();

    String getContentDescription();

    Photo getPhoto();

    Float getAspectRatio();

    ViewModelBinder<? extends PhotoUploadItem> getBinder();
}
