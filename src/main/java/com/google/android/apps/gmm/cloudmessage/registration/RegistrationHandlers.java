/*
 * Holds the injected collection of bundle matchers in a public final field for callers to read,
 * with no logic of its own.
 */
package com.google.android.apps.gmm.cloudmessage.registration;

import com.google.android.apps.gmm.cloudmessage.model.BundleMatcher;
import com.google.common.c.en;

import javax.inject.Inject;

public class RegistrationHandlers {

  /**
   * The bound bundle matchers.
   */
  public final en<BundleMatcher> handlers;

  @Inject
  public RegistrationHandlers(en<BundleMatcher> handlers) {
    this.handlers = handlers;
  }

}
