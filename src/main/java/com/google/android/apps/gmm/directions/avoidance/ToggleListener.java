/*
 * Callback that ToggleClickable runs when its option turns on.
 */
package com.google.android.apps.gmm.directions.avoidance;

import java.io.Serializable;

public interface ToggleListener extends Serializable {

  void onToggle();
}
