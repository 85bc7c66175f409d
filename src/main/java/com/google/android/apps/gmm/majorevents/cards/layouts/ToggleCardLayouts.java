/*
 * Picks a CardKind spec from the constructor flag alone. specForLayout never reads its layoutType
 * argument, so an instance returns the same spec for every layout type.
 */
package com.google.android.apps.gmm.majorevents.cards.layouts;

import com.google.maps.fuel.LayoutType;

public final class ToggleCardLayouts implements LayoutSpecProvider {

  private final boolean narrowEnabled;

  public ToggleCardLayouts(boolean narrowEnabled) {
    this.narrowEnabled = narrowEnabled;
  }

  @Override
  public CardLayoutSpec specForLayout(LayoutType layoutType) {

    return narrowEnabled ? CardKind.toggledOnSpec : CardKind.toggledOffSpec;
  }

  @Override
  public CardLayoutSpec getDefaultSpec() {
    return CardKind.defaultSpec;
  }
}
