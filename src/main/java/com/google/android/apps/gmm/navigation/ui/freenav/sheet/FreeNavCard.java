/*
 * Card view model contract: it supplies the icon, three text fields and a tint for one card, plus
 * a flag for the final card, the action run on selection and the card's logging parameters.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

public interface FreeNavCard extends com.google.android.libraries.curvular.di {

  com.google.android.libraries.curvular.j.ag getIcon();

  CharSequence getTitle();

  CharSequence getSubtitle();

  CharSequence getDescription();

  com.google.android.libraries.curvular.j.v getTint();

  /**
   * For PlaceCard this is true only for the card built from the last route passed to the
   * presenter.
   */
  Boolean getLast();

  com.google.android.libraries.curvular.dk onSelect();

  com.google.android.apps.gmm.ai.logging.Ue3LoggingParams getUe3Params();
}
