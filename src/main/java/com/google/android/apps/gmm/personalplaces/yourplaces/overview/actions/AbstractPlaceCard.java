/*
 * Supplies the fixed part of a PlaceItem for cards that show only an icon: the dk.a action,
 * Ue3LoggingParams.EMPTY and an empty title, subtitle and address, all final so subclasses cannot
 * change them. A subclass picks only the icon returned by getImage and the flag returned by
 * isFavorite.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.libraries.curvular.dk;

abstract class AbstractPlaceCard implements PlaceItem {
  private final Boolean visible;
  private final com.google.android.libraries.curvular.j.ag icon;

  /**
   * Both arguments are stored as given, with no null check.
   */
  AbstractPlaceCard(com.google.android.libraries.curvular.j.ag icon, Boolean visible) {
    this.icon = icon;
    this.visible = visible;
  }

  @Override
  public final dk getAction() {
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final com.google.android.libraries.curvular.j.ag getImage() {
    return icon;
  }

  @Override
  public final Boolean isFavorite() {
    return visible;
  }

  @Override
  public final String getTitle() {
    return "";
  }

  @Override
  public final String getSubtitle() {
    return "";
  }

  @Override
  public final String getAddress() {
    return "";
  }
}
