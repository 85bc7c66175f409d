package com.google.android.libraries.curvular;

import android.view.View;

/**
 * Predicate for filtering views.
 *
 */
public interface ViewPredicate {
  /**
   * Tests a single view; no traversal of children is implied.
   */
  boolean matches(View view);
}
