/*
 * Holds no state and has only an empty no-argument constructor.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

public final class ActionButtonsHolder {

  @f.b.a_2
  public ActionButtonsHolder() {
  }
}
