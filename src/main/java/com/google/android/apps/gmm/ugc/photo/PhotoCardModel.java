/*
 * Declares the view model a photo card binds to: display text and image, an overlay, thanks items,
 * photo counts, and a primary and a secondary button, each with visibility, click handler and
 * logging params, plus hooks for picking a place and refreshing.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.placepicker.PickedPlace;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Represents the definition of a card. */
public interface PhotoCardModel extends ViewModel {

  void onPlacePicked(PickedPlace place);

  boolean hasPlace();

  boolean isExpanded();

  void refresh();

  String getTitle();

  String getSubtitle();

  PhotoOverlayModel getOverlay();

  PhotoCardModel2 getCardModel();

  List<PhotoThanksModel> getThanksItems();

  void onClick(View view);

  String getContentDescription();

  ImageModel getImage();

  int getPhotoCount();

  int getSelectedPhotoCount();

  Boolean isSecondaryButtonEnabled();

  Boolean isLoading();

  Boolean isSecondaryButtonVisible();

  Boolean isPrimaryButtonVisible();

  /**
   * Click handlers return DefaultInstanceHolder rather than void, matching onClick in
   * DefaultPhotoModel.
   */
  DefaultInstanceHolder onPrimaryButtonClick();

  DefaultInstanceHolder onSecondaryButtonClick();

  Ue3LoggingParams getPrimaryButtonLoggingParams();

  Ue3LoggingParams getSecondaryButtonLoggingParams();
}
