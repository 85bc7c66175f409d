/*
 * Kinds of visit operation that a VisitsBase carries.
 */
package com.google.android.apps.gmm.base.placedata;

public enum VisitAction {
  MARK_AS_VISITED,
  NOT_BEEN_HERE,
  @Deprecated HISTORY,
  NOT_HERE_NOW,
  HERE_NOW;
}
