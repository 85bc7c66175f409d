/*
 * Forwards card events to the host fragment's presenter. A collapse dismisses it and a selected
 * state is passed to selectItem, while expansion has no effect.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.SendKitState;

final class HostCallbacks
  implements CardCallbacks
{
  private final SendKitHostFragment host;

  HostCallbacks(SendKitHostFragment paramSendKitHostFragment)
  {
    this.host = paramSendKitHostFragment;
  }

  @Override
  public final void onExpanded()
  {
    if (this.host.presenter != null);
  }

  @Override
  public final void onCollapsed()
  {
    // presenter must be set before a collapse or a selection arrives.
    this.host.presenter.dismiss();
  }

  @Override
  public final void onItemSelected(SendKitState paramSendKitState)
  {
    this.host.presenter.selectItem(paramSendKitState);
  }
}
