package com.google.android.apps.gmm.navigation.service.alert.api;

/** Where a spoken or sounded alert comes from. */
public enum AlertSource {
  GUIDANCE,
  PULL_GUIDANCE,
  TRANSIT_GUIDANCE,
  CONNECTIVITY,
  RESPONSE
}
