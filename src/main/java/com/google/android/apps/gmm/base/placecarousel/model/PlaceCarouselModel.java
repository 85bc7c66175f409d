package com.google.android.apps.gmm.base.placecarousel.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v7support.m;

import java.util.List;

/**
 * View model of a place carousel.
 */
public interface PlaceCarouselModel extends di {

  /**
   * Returns list of items to be displayed by the carousel.
   */
  List<DetailsModel> getItems();

  /**
   * Returns the adapter of the carousel.
   */
  m getAdapter();

  /**
   * Returns selected state of the carousel.
   */
  Boolean isSelected();

  /**
   * Returns enabled state of the whole carousel.
   */
  Boolean isEnabled();

  /**
   * Returns the title of the carousel.
   */
  String getTitle();

  /**
   * Returns the template of the carousel items.
   */
  dk getTemplate();

  /**
   * Returns the attach state listener of the carousel view, if any.
   */
  @f.a.a_2
  View.OnAttachStateChangeListener getAttachListener();

  /**
   * Returns {@link Ue3LoggingParams} for this carousel.
   */
  Ue3LoggingParams getUe3Params();
}
