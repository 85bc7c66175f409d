package com.google.android.apps.gmm.place.personal.aliasing.model;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;

/**
 * A view model for Alias option.
 */
public interface AliasingOptionModel extends ExtendedItem {
  /** Returns whether the option is enabled or not. */
  Boolean isEnabled();
}
