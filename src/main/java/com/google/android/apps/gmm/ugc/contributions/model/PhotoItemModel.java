/*
 * Photo item view model: a Photo, an icon, a caption, a click listener, selected and removable
 * flags, and a logging target returned by getImage.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface PhotoItemModel extends ViewModel {
    @RuntimeMarker
    Ue3LoggingParams getImage();

    Photo getPhotoSpec();

    Boolean isSelected();

    Boolean isRemovable();

    View.OnClickListener getClickListener();

    ImageModel getIcon();

    String getCaption();
}
