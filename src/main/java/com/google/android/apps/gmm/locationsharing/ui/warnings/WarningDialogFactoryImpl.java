/*
 * Creates warning dialogs. The Context overload builds an AlertWarningDialog with the injected
 * ueLogger and persistent set to false.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.Context;

/** Default implementation of {@link WarningDialogFactory}. */
public final class WarningDialogFactoryImpl implements WarningDialogFactory {

  @f.b.a_2 public com.google.android.apps.gmm.ai.events.EventLogger ueLogger;

  @f.b.a_2
  public WarningDialogFactoryImpl() {}

  @Override
  public WarningDialog createWarning(Context context, WarningListener listener) {
    return new AlertWarningDialog(context, ueLogger, listener, false);
  }

  @Override
  public WarningDialog createWarning(android.support.v4.app.k_2 fragmentManager,
      WarningListener listener, boolean persistent) {
    // The fragment is only configured here and nothing appears until the caller invokes show(),
    // which needs fragmentManager to be set.
    WarningDialogFragment frag = new WarningDialogFragment();
    frag.listener = listener;
    frag.persistent = persistent;
    frag.fragmentManager = fragmentManager;
    return frag;
  }
}
