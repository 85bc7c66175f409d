package com.google.android.apps.gmm.majorevents.cards.layouts;

import com.google.maps.fuel.LayoutType;

/** Picks the card layout spec for a layout type, with a default spec. */
public interface LayoutSpecProvider {
  CardLayoutSpec specForLayout(LayoutType layoutType);

  CardLayoutSpec getDefaultSpec();
}

