/*
 * Declares what a photo thumbnail exposes for binding: an image, UE3 logging params and a click
 * listener, all read by PhotoThumbnailLayout.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

/**
 * View model interface for photo thumbnails.
 */
public interface PhotoViewModel extends di {
  ImageModel getImage();

  Ue3LoggingParams getUe3Params();

  View.OnClickListener getClickListener();
}
