/*
 * Binding contract for a name row: primary and secondary text, an icon, visibility flags for the
 * icon and both actions, and two click handlers.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public abstract interface PersonCardNameModel extends di {
  CharSequence getPrimaryText();

  CharSequence getSecondaryText();

  com.google.android.libraries.curvular.j.ag getIcon();

  Boolean isPrimaryActionVisible();

  Boolean isSecondaryActionVisible();

  Boolean isIconVisible();

  dk onPrimaryActionClicked();

  dk onSecondaryActionClicked();
}
