/*
 * Turns a LayoutGroup into an ExploreSectionViewModel for a card.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.maps.fuel.LayoutGroup;

public abstract interface ExploreLibraryCardModelFactory
{
  public abstract ExploreSectionViewModel createCard(LayoutGroup paramLayoutGroup);
}
