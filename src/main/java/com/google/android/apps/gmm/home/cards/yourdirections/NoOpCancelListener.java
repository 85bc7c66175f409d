/*
 * Shared, stateless cancel listener that does nothing; the rename dialog passes its single
 * instance to its cancel action.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.content.DialogInterface;

final class NoOpCancelListener implements DialogInterface.OnCancelListener {
  public static final DialogInterface.OnCancelListener INSTANCE = new NoOpCancelListener();

  private NoOpCancelListener() {}

  @Override
  public final void onCancel(DialogInterface dialog) {}
}
