package com.google.android.apps.gmm.offline.region;

/** Public view onto the internal states of a downloaded region. */
public enum RegionDownloadState {

  /**
   * OfflineUtils switches on these values for icons and status text, so new values belong there
   * too.
   */
  TO_BE_DOWNLOADED,

  DOWNLOADING,

  COMPLETE,

  TO_BE_UPDATED,

  UPDATING,

  FINALIZING_UPDATING,

  FAILED,

  NOT_WANTED,

  EXPIRED,

  COMPLETE_BUT_NOT_YET_ACTIVE,

  FINALIZING_DOWNLOADING,

  RECOMMENDED,

  AUTOMATIC
}
