/*
 * Declares what a lightbox card offers on top of ItemBase and PlaceCardBaseModel: a view model for
 * save and remove, click logging params, an image that may be null, an open-place action and a
 * content description.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import javax.annotation.Nullable;

/** The interface to the object containing the data for a lightbox card. */
public interface LightboxCardModel extends ItemBase, PlaceCardBaseModel {
  LightboxViewModel getViewModel();

  Ue3LoggingParams getLoggingParams();

  @Nullable
  ImageModel getImage();

  DefaultInstanceHolder onOpenPlace();

  CharSequence getContentDescription();
}
