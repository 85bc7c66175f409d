/*
 * View model contract for one place row showing name, image, optional subtitle, address, phone and
 * hours, a rating, a click action and its UE3 logging params.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface PlaceDetailModel extends ViewModel {
  String getName();
  ImageModel getImage();
  @Nullable String getSubtitle();
  Float getRating();
  @Nullable String getAddress();
  @Nullable String getPhone();
  @Nullable String getHours();
  DefaultInstanceHolder getOnClick();
  Ue3LoggingParams getUe3Params();
}
