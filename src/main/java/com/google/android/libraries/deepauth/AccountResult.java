package com.google.android.libraries.deepauth;

import com.google.ag.bv;

import java.util.List;

/**
 * The logging state of a flow step under the name the result side uses; one class with
 * {@link AuthRequest}.
 */
public final class AccountResult extends AuthRequest {
  public AccountResult(bv state, List<?> details) {
    super(state, details);
  }
}
