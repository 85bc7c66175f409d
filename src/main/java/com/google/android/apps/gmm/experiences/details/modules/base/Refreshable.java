/*
 * Single-method interface with a no-argument refresh() call that returns nothing.
 */
package com.google.android.apps.gmm.experiences.details.modules.base;

public interface Refreshable {
  void refresh();
}
