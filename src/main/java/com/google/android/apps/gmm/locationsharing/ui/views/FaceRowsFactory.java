package com.google.android.apps.gmm.locationsharing.ui.views;

import android.content.Context;

/**
 * Supplies the face rows configuration used by a {@link SendKitFaceRowsView}.
 */
public interface FaceRowsFactory {

  /**
   * Stored by SendKitFaceRowsBinder under CONFIG_PROVIDER; setting it re-initializes the face
   * rows.
   */
  com.google.android.libraries.social.sendkit.e.f_2 getConfigProvider();

  /**
   * @see SendKitFaceRowsView
   */
  com.google.android.libraries.social.sendkit.b.h_2 createFaceRows(
      Context context, String accountName);
}
