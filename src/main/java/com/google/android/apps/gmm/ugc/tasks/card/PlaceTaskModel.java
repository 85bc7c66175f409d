/*
 * Card state for one task tied to a place. Boxed flags describe the place and the task, and
 * display text, an image and badges describe the card. It also carries a logging parameter, an
 * index and the place itself, both as a Place entity and through a ResultCallback. Two setters
 * change the card: one enables or disables it, and one attaches a SheetState.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Card for a task on a place.
 */
public abstract interface PlaceTaskModel extends di {

  String getName();

  Boolean isRequired();

  Boolean isDraft();

  Boolean isFavorite();

  Boolean isPublic();

  Boolean isLocal();

  Boolean isCustom();

  String getSubtitle();

  @f.a.a_2
  ImageModel getImage();

  dk getTextStyle();

  Boolean isAnnounced();

  CardBadgesModel getAddress();

  Ue3LoggingParams getLocation();

  String getPlaceId();

  Place getPlaceEntity();

  void setEnabled(boolean enabled);

  void setDetails(SheetState details);

  /**
   * Gives the place through a ResultCallback typed on Place, alongside getPlaceEntity, which
   * returns the Place directly.
   */
  ResultCallback<Place> getEntityHolder();

  int getIndex();

  @f.a.a_2
  com.google.maps.rendering.RouteInfo getCategory();

  Boolean isVerified();
}
