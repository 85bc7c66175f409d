/*
 * Six outcomes numbered 0 to 5. a() returns an outcome's number, and forNumber maps a number back
 * to its outcome.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ProfileNameError implements bv {
  SUCCESS(0),
  BACKEND_FAILURE(1),
  INVALID_REQUEST(2),
  AUTHENTICATION_ERROR(3),
  MISSING_PROFILE_NAME(4),
  INVALID_PROFILE_NAME(5),
  ;

  public final int number;

  @Override
  public final int a() {
    return number;
  }

  public static ProfileNameError forNumber(int input) {
    switch (input) {
      case 0: return SUCCESS;
      case 1: return BACKEND_FAILURE;
      case 2: return INVALID_REQUEST;
      case 3: return AUTHENTICATION_ERROR;
      case 4: return MISSING_PROFILE_NAME;
      case 5: return INVALID_PROFILE_NAME;
      // Any number outside 0 to 5, for example 6, gives null, which ProfileNameErrorVerifier reads
      // as a rejection.
      default: return null;
    }
  }

  public static bx internalGetValueMap() {
    return ProfileNameErrorVerifier.INSTANCE;
  }

  ProfileNameError(int value) {
    this.number = value;
  }
}
