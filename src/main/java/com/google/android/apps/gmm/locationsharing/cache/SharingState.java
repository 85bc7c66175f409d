/*
 * Mutable per-sharee display state: the sharee is fixed, the dirty, active and visible flags start
 * false, and scale starts at 1.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;

final class SharingState {
  public final PersonId sharee;
  public boolean isDirty;
  public boolean isActive;
  public boolean isVisible;
  public float scale;

  SharingState(PersonId sharee) {
    this.sharee = sharee;
    this.isDirty = false;
    this.isActive = false;
    this.isVisible = false;
    this.scale = 1.0f;
  }
}
