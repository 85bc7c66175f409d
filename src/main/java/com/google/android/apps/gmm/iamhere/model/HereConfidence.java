package com.google.android.apps.gmm.iamhere.model;

/** How sure the here-state is that the user is at its candidates; CONFIRMED skips score checks. */
public enum HereConfidence {
  NO_CONFIDENCE,
  HIGH_CONFIDENCE,
  CONFIRMED
}
