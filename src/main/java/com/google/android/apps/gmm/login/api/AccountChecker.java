package com.google.android.apps.gmm.login.api;

import com.google.common.util.a.cc;

/**
 * Checks whether an account is available.
 */
public interface AccountChecker {
  /**
   * The answer comes back through the returned cc, not as a plain Boolean.
   */
  cc<Boolean> checkAccountAvailable(@f.a.a_2 String accountName);
}
