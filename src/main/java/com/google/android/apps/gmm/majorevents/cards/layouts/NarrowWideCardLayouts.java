package com.google.android.apps.gmm.majorevents.cards.layouts;

import com.google.maps.fuel.LayoutType;

/**
 * A LayoutSpecProvider that yields the "narrow" layout for {@code LAYOUT_NARROW}, and the "wide"
 * layout otherwise.
 */
public final class NarrowWideCardLayouts implements LayoutSpecProvider {

  @Override
  public CardLayoutSpec specForLayout(LayoutType layoutType) {
    // Any value other than LAYOUT_NARROW, null included, yields wideSpec.
    return layoutType == LayoutType.LAYOUT_NARROW ? CardKind.narrowSpec : CardKind.wideSpec;
  }

  @Override
  public CardLayoutSpec getDefaultSpec() {
    return CardKind.defaultSpec;
  }
}
