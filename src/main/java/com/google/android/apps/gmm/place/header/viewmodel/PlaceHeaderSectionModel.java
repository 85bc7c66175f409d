/*
 * View-model contract for one header section: visibility and expansion flags, a rating, a title, a
 * subtitle, a layout and logging values. setPlace is its only mutator and takes the Place.
 */
package com.google.android.apps.gmm.place.header.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PlaceHeaderSectionModel extends ViewModel {
  Boolean isSectionExpanded();

  Boolean isSectionVisible();

  Float getRating();

  DefaultInstanceHolder getSectionLayout();

  @f.a.a_2
  Ue3LoggingParams getSectionLoggingParams();

  String getSectionSubtitle();

  @f.a.a_2
  String getSectionTitle();

  void setPlace(Place place);
}
