/*
 * Two finish-button styles for the upload card, each fixing an icon, a label, a primary flag and
 * UE3 logging params that the constructor builds once from a client leaf event.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.maps.R;

/**
 * Style of the photo upload card's finish button.
 */
public enum FinishButtonStyle {
  Publish(
    R.drawable.ic_qu_send,
    R.string.TODO_PHOTO_POST,
    true,
      com.google.common.logging.aq.akx),

  Done(
    R.drawable.ic_qu_appbar_check,
    R.string.DONE,
    false,
      com.google.common.logging.aq.akr);

  public final int iconRes;
  public final int labelRew;
  /**
   * True only for Publish; PhotoUploadButton then wraps its icon.
   */
  public final boolean isPrimary;
  public final com.google.android.apps.gmm.ai.logging.Ue3LoggingParams loggingParams;

  FinishButtonStyle(int iconRes, int labelRes, boolean isPrimary, com.google.common.logging.aq eventType) {
    this.iconRes = iconRes;
    this.labelRew = labelRes;
    this.isPrimary = isPrimary;
    com.google.android.apps.gmm.ai.logging.ParamsBuilder2 builder =
        com.google.android.apps.gmm.ai.logging.Ue3LoggingParams.builder();
    builder.clientLeafVe = eventType;
    com.google.android.apps.gmm.ai.logging.Ue3LoggingParams params = builder.build();
    // When bf.a holds for both server fields and no client leaf VE is set, only an error is logged
    // and the params are still stored.
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = params;
  }
}
