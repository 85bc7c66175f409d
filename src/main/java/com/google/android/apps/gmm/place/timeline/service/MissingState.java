/*
 * Sole marker value a TimelineBatch carries when it has no fetch result.
 */
package com.google.android.apps.gmm.place.timeline.service;

public enum MissingState {
  MISSING
}
