package com.google.android.libraries.deepauth;

import com.google.ag.bv;

import java.util.List;

/**
 * The logging state of one step of the flow: the step's state (a flow-state enum) and the details
 * logged with it. Callers also name it {@link AccountResult}, which extends this class.
 */
public class AuthRequest {
  public final bv state;
  public final List<?> details;

  public AuthRequest(bv state, List<?> details) {
    this.state = state;
    this.details = details;
  }
}
