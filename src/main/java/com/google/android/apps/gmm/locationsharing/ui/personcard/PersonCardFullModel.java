/*
 * Joins the actions, card and extras interfaces, then adds a status row (icon id, text,
 * visibility, click) and a sharing toggle item.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.libraries.curvular.dk;

public abstract interface PersonCardFullModel extends PersonCardActions, PersonCardModel, PersonCardExtras {
  dk onStatusClicked();

  Integer getStatusIconId();

  CharSequence getStatusText();

  Boolean isStatusVisible();

  PersonCardItemModel getSharingToggle();
}
