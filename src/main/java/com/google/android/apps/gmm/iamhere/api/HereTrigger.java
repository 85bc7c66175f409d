/*
 * Lists the places a presence check can be triggered from; each constant carries a numeric code,
 * an ErrorCodes client event and a personal flag.
 */
package com.google.android.apps.gmm.iamhere.api;

import com.google.android.apps.gmm.util.metrics.ErrorCodes;

public enum HereTrigger {
  GMM_ACTIVITY(1, ErrorCodes.GMM_ACTIVITY, false),
  PHOTO_TAKEN_NOTIFICATION_SERVICE(3, ErrorCodes.PHOTO_TAKEN_NOTIFICATION_SERVICE, true),
  PLACE_SHEET_PERSONAL_CONTEXT_BLOCK(7, ErrorCodes.PLACE_SHEET_PERSONAL_CONTEXT_BLOCK, true);

  /**
   * Codes are sparse (1, 3, 7), so they are not ordinal positions.
   */
  public final int code;
  public final int clientEvent;
  public final boolean personal;

  HereTrigger(int code, int clientEvent, boolean personal) {
    this.code = code;
    this.clientEvent = clientEvent;
    this.personal = personal;
  }
}
