package com.google.android.libraries.social.sendkit.availability;

/**
 * Interface for determining the availability of pieces of SendKit functionality.
 */
public interface Availability {
  /**
   * Whether SendKit can be used now; checked independently of isOnline.
   */
  boolean isReady();

  boolean isOnline();
}
