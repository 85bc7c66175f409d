/*
 * Relays a menu button click straight to the guided navigation component's interaction handler,
 * keeping no state beyond the host reference.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.panel.callbacks.MenuClickListener;

/**
 * Forwards button clicks to the guided navigation component.
 */
final class ButtonClickListener implements MenuClickListener {
  private final GuidedNavController host;

  ButtonClickListener(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final void onClick() {
    host.guidedNavComponent.interactionHandler.onButtonClicked();
  }
}
