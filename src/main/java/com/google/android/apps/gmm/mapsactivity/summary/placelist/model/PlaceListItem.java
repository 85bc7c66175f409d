/*
 * Defines what a place list entry exposes to its layouts: display texts, an image, a click action
 * and the underlying place.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.model;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Initializer;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Model of an individual item in {@link PlaceListModel}.
 */
public interface PlaceListItem extends ViewModel {
  String getName();

  String getSubtitle();

  ImageModel getImage();

  String getTimeDescription();

  String getCategory();

  String getDescription();

  /**
   * Interface fields are static, so initialize() runs once, when the interface is initialized, and
   * constructs an Initializer. The stored true carries no other meaning.
   */
  boolean initialized = initialize();

  static boolean initialize() {
    new Initializer();
    return true;
  }

  DefaultInstanceHolder onClick();

  Place getPlace();
}
