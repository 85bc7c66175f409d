/*
 * Defines the data the around-me screen reads. AroundMeCardsPresenter uses getAroundMeViewModel to
 * choose between the error card and the carousel, and builds the two action cards' click listeners
 * from getSearchAction and getAddPlaceAction. GradientToolbarLayout reads getToolbarConfig.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;

/**
 * View model for the around-me cards.
 */
public interface AroundMeCardsViewModel extends PlaceCarouselModel {
  ToolbarConfig getToolbarConfig();

  TwoLineItem getAroundMeViewModel();

  en<Place> getPlaceCards();

  DefaultInstanceHolder getSearchAction();

  DefaultInstanceHolder getAddPlaceAction();
}
