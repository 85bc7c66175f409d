package com.google.android.apps.gmm.cloudmessage.model;

import android.os.Bundle;

/**
 * Generic interface for constraining bundles to match a condition for filtering purposes.
 */
public interface BundleMatcher {
  /**
   * Evaluates the bundle to determine if it matches the underlying filtering condition.
   */
  boolean matches(Bundle data);
}
