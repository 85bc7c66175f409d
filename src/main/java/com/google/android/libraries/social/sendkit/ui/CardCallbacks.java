/*
 * Events a SendKitCardView reports upward: expansion, collapse, and selection of a SendKitState.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.SendKitState;

public abstract interface CardCallbacks
{
  public abstract void onExpanded();

  public abstract void onCollapsed();

  public abstract void onItemSelected(SendKitState paramSendKitState);
}
