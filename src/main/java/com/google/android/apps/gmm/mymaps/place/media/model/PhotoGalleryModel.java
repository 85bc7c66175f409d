/*
 * Defines the data a photo gallery layout reads: its photo models, a page model, an au pager state
 * and the UE3 logging params.
 */
package com.google.android.apps.gmm.mymaps.place.media.model;

import android.support.v4.view.au;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface PhotoGalleryModel extends di {
    List<PhotoModel> getPhotos();

    di getPageModel();

    au getPagerState();

    Ue3LoggingParams getUe3Params();

}
