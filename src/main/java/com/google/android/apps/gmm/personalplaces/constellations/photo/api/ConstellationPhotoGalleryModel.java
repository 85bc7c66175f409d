/*
 * Contract for a paged photo gallery screen model: it supplies tile rows, a toolbar, a load-more
 * delegate and an enabled flag, and is told about view binds through BindListener.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindListener;

import java.util.List;

public interface ConstellationPhotoGalleryModel extends ViewModel, BindListener {
    Ue3LoggingParams getVisualElement();

    List<PhotoGalleryModel> getPhotos();

    boolean isEnabled();

    ViewModel getDelegate();

    ToolbarConfig getToolbar();
}
