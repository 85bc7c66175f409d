package com.google.android.apps.gmm.base.views.sheet;

/**
 * Tells whether something shown in the sheet may be dismissed.
 */
public interface Dismissible {
  boolean canDismiss();
}
