/*
 * Shared, stateless button listener that does nothing; the rename dialog's Cancel button uses its
 * single instance.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
  public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();

  private NoOpClickListener() {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {}
}
