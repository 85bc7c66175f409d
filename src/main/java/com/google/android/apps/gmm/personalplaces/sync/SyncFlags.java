package com.google.android.apps.gmm.personalplaces.sync;

/**
 * A mutable pair of sync state flags.
 */
final class SyncFlags {

  public boolean pending;
  public boolean forced;

  /**
   * Both flags start false; callers read and set them directly.
   */
  SyncFlags() {
    this.pending = false;
    this.forced = false;
  }

}
