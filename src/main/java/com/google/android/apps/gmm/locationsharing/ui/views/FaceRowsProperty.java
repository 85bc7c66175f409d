/*
 * Names the eight tokens that SendKitFaceRowsBinder accepts; each constant decides which
 * SendKitFaceRowsView field a bound value goes to.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

import com.google.android.libraries.curvular.dz;

/** Settable properties of a {@link SendKitFaceRowsView}. */
public enum FaceRowsProperty implements dz {
  ACCOUNT_NAME,
  AVATAR_ONCLICK,
  CONFIG_PROVIDER,
  MORE_ONCLICK,
  PERMISSIONS_HANDLER,
  PERMISSIONS_RATIONALE,
  FACE_ROWS_CONTROLLER_CALLBACK,
  VISUAL_ELEMENT_HANDLER
}
