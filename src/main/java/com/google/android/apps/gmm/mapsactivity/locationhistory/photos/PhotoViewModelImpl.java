/*
 * Stores an image, UE3 logging params and a click listener, such as those built in
 * PhotoListViewModelImpl.create, and returns them unchanged from its three getters.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;

/** View model for photo thumbnails. */
public final class PhotoViewModelImpl implements PhotoViewModel {
  private final ImageModel image;
  private final Ue3LoggingParams ue3Params;
  private final View.OnClickListener clickListener;

  public PhotoViewModelImpl(
      ImageModel image, Ue3LoggingParams visualLeadParams, View.OnClickListener clickListener) {
    this.image = image;
    // The visualLeadParams argument is stored as ue3Params, which getUe3Params returns.
    ue3Params = visualLeadParams;
    this.clickListener = clickListener;
  }

  @Override
  public final ImageModel getImage() {
    return image;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  @Override
  public final View.OnClickListener getClickListener() {
    return clickListener;
  }
}
