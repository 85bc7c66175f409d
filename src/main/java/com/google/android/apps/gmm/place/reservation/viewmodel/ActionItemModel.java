/*
 * Describes one action item of the reservation form: icon, title, subtitle, description, enabled
 * flag, and a click action built from a label.
 */
package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model for reservation form action item.
 */
public interface ActionItemModel extends di {
  Integer getIconResId();

  String getTitle();

  String getSubtitle();

  CharSequence getDescription();

  Boolean isEnabled();

  dk createAction(CharSequence label);
}
