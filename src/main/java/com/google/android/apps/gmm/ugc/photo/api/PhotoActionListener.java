package com.google.android.apps.gmm.ugc.photo.api;

/** Told how the user answered a confirmation about a photo action. */
public interface PhotoActionListener {
  void onConfirm();

  void onCancel();
}
