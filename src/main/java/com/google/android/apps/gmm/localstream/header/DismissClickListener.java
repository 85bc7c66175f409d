/*
 * Dialog click handler that, for any button id, resolves the timeline action listener from the
 * shared DialogHandlerFactory and reports onDismissed to it.
 */
package com.google.android.apps.gmm.localstream.header;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  private final DialogHandlerFactory factory;

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    factory.mapsActivityProvider.get().onDismissed();
  }

  public DismissClickListener(DialogHandlerFactory factory) {
    this.factory = factory;
  }
}
