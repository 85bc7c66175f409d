/*
 * Serializable holder for a sharing screen's selected person, entry point, map visibility and
 * enabled flag, with no behavior beyond storing them.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;

import java.io.Serializable;

import javax.annotation.Nullable;

public final class SerializableSharingState implements Serializable {

  @Nullable
  public final PersonId selectedId;
  public final SharingSource entryPoint;
  public final boolean showMap;
  public final boolean enabled;

  /**
   * Every field is final and set once here, so an instance never changes after construction.
   */
  public SerializableSharingState(@Nullable PersonId selectedId, SharingSource entryPoint,
      boolean showMap, boolean enabled) {
    this.selectedId = selectedId;
    this.entryPoint = entryPoint;
    this.showMap = showMap;
    this.enabled = enabled;
  }
}
