/*
 * View model contract for up to three place thumbnails plus flags for an exact count of one, two
 * or three.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface PlaceThumbnailsModel extends ViewModel {
  @Nullable
  ImageModel getFirstThumbnail();
  @Nullable
  ImageModel getSecondThumbnail();
  @Nullable
  ImageModel getThirdThumbnail();
  Boolean isSingle();
  Boolean isPair();
  Boolean isTriple();
}
