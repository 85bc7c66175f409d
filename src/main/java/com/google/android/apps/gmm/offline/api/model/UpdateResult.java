package com.google.android.apps.gmm.offline.api.model;

/** How an offline update ended: done, or the reason it was put off. */
public enum UpdateResult {
  OK,
  NOT_LOGGED_IN,
  NO_CONNECTIVITY,
  LOW_BATTERY,
  SCREEN_ON,
  BATTERY_BUDGET_EXCEEDED,
  RATE_LIMIT_EXCEEDED
}
