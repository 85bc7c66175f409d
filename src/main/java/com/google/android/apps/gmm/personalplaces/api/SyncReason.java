package com.google.android.apps.gmm.personalplaces.api;

/** Why a personal places sync was started; logValue keys the per-reason request counter. */
public enum SyncReason {
  LOGIN(1),
  RESUME(2),
  CLIENT_PARAMETERS_UPDATE(3),
  PAGINATION(4);

  public final int logValue;

  SyncReason(int logValue) {
    this.logValue = logValue;
  }
}
