/*
 * Lists three outcomes: arrived, cancelled and failed.
 */
package com.google.android.apps.gmm.locationsharing.model;

public enum SharingOutcome {
  ARRIVED,
  CANCELLED,
  FAILED,
}
