package com.google.android.libraries.social.affinity;

/** How a load of people data ended: in success, or why it failed. */
public enum SyncStatus2 {
  SUCCESS,
  FAILED_UNKNOWN,
  FAILED_NETWORK,
  FAILED_TIMEOUT,
  FAILED_INTERRUPTED,
  FAILED_ACCOUNT_NOT_LOGGED_IN,
  FAILED_CORRUPT_CACHE,
  FAILED_DATA_FRESH,
  FAILED_EXPERIMENTS_CHANGED,
  FAILED_PEOPLE_API_RESPONSE_EMPTY
}
