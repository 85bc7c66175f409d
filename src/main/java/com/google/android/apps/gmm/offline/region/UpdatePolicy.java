/*
 * Three update modes; the enum has no fields or logic of its own.
 */
package com.google.android.apps.gmm.offline.region;

public enum UpdatePolicy {
  MANUAL,

  AUTOMATIC,

  DYNAMIC
}
