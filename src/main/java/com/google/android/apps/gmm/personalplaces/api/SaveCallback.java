package com.google.android.apps.gmm.personalplaces.api;

/** Told whether a write request to the server succeeded. */
public interface SaveCallback {
  void onResult(boolean success);
}
