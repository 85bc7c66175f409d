/*
 * Six upload outcomes numbered 0 to 5. a() exposes an outcome's number, and forNumber maps a
 * number back, returning null for anything else, such as 6 or -1.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum UploadStatus implements bv {
  SUCCESS(0),
  BACKEND_FAILURE(1),
  INVALID_REQUEST(2),
  AUTHENTICATION_ERROR(3),
  PHOTO_UPLOAD_FAILED(4),
  NEEDS_UPGRADE_ERROR(5),
  ;

  /**
   * Private here, unlike ProfileNameError's public field, so code outside the enum reads the
   * number through a().
   */
  private final int number;

  @Override
  public final int a() {
    return number;
  }

  public static UploadStatus forNumber(int input) {
    switch (input) {
      case 0: return SUCCESS;
      case 1: return BACKEND_FAILURE;
      case 2: return INVALID_REQUEST;
      case 3: return AUTHENTICATION_ERROR;
      case 4: return PHOTO_UPLOAD_FAILED;
      case 5: return NEEDS_UPGRADE_ERROR;
      default: return null;
    }
  }

  public static bx internalGetValueMap() {
    return UploadStatusVerifier.INSTANCE;
  }

  UploadStatus(int value) {
    this.number = value;
  }
}
