/*
 * Two static helpers that show a dialog fragment only when an equal one is not already there. The
 * first requires a resumed activity and compares the class of the fragment on top of the
 * activity's stack. The deprecated second looks the dialog up by tag and adds it through a
 * fragment transaction, logging an IllegalStateException instead of throwing it.
 */
package com.google.android.apps.gmm.base.fragments;

import android.support.v4.app.be;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;

public class FragmentHelper{
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/base/fragments/k");

  /**
   * Shows the dialog if the activity is resumed and the fragment on top is not of the dialog's
   * class. Returns whether the dialog was shown.
   */
  public static boolean attachFragmentIfNeeded(
      BaseFragmentActivity activity, ManagedDialogFragment dialog) {
    boolean launchedDialog = false;
    if (activity.resumed) {
      android.support.v4.app.k_2 topStackFragment = activity.fragmentStack.getCurrentFragment();
      // An empty stack counts as absent, so the dialog is shown; a top fragment of exactly the
      // same class blocks it, but a subclass or superclass does not.
      if (topStackFragment == null || !topStackFragment.getClass().equals(dialog.getClass())) {
        dialog.show2(activity);
        launchedDialog = true;
      }
    }
    return launchedDialog;
  }
  
  @Deprecated
  public static boolean showDialogIfAbsent(
      android.support.v4.app.s activity,
      android.support.v4.app.j_2 dialog,
      String tag) {
    boolean wasAdded = false;
    android.support.v4.app.k_2 alreadyPresent = activity.a.a.c.a(tag);
    if (alreadyPresent == null) {
      be tx = activity.a.a.c.a();
      try {
        dialog.a(tx, tag);
        wasAdded = true;
      } catch (IllegalStateException e) {
        Logger.logThrowable(e);
      }
    }

    return wasAdded;
  }
}
