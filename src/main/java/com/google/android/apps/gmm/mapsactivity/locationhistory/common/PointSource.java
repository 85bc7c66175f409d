/*
 * Exposes a single CivilDate getter for anything that can report a date.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;

public interface PointSource {
  CivilDate getCivilDate();
}
