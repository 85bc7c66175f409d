/*
 * Implements PlaceHeader with fixed values and no state: the dk.a action, Ue3LoggingParams.EMPTY,
 * an empty label and text, and false from every Boolean getter.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.libraries.curvular.dk;

final class NoOpPlaceCardState implements PlaceHeader {
  @Override
  public final dk getAction() {
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    return Ue3LoggingParams.EMPTY;
  }

  @f.a.a_2
  @Override
  public final com.google.android.libraries.curvular.j.ag getBadgeImage() {
    // Always null, so callers must handle a missing badge image.
    return null;
  }

  @Override
  public final Boolean isPrimary() {
    return false;
  }

  @Override
  public final Boolean isChecked() {
    return false;
  }

  @Override
  public final CharSequence getLabel() {
    return "";
  }

  @Override
  public final String getText() {
    return "";
  }

  @Override
  public final Boolean isCollapsed() {
    return false;
  }
}
