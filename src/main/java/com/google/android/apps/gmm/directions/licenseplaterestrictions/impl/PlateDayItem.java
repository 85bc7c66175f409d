/*
 * Holds one spinner choice as a day key and a display label; PlateDaySpinner uses key -1 for the
 * prompt.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import java.io.Serializable;

public final class PlateDayItem implements Serializable {
  public final int dayKey;
  public final String label;

  PlateDayItem(int dayKey, String label) {
    this.dayKey = dayKey;
    this.label = label;
  }
}
