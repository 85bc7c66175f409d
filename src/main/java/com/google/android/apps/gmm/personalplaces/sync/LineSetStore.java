package com.google.android.apps.gmm.personalplaces.sync;

/**
 * The sync state of a stored item: in step with the server, or holding a local addition, change
 * or deletion that waits to be sent. Request builders read the ordinal, so the order stays.
 */
public enum LineSetStore {
  SYNCED,
  ADD,
  UPDATE,
  DELETE
}
