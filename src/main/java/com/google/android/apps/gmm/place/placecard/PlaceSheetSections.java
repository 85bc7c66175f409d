/*
 * Supplies the sections view of the place sheet. It pairs one PlaceTab with the PlaceCardSource
 * that turns it into cards. The cards are not stored: each getCards call asks the source again for
 * the tab it was constructed with.
 */
package com.google.android.apps.gmm.place.placecard;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.detail.api.PlaceCardSource;
import com.google.android.apps.gmm.place.searchbox.AdContentModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.List;
import javax.annotation.Nullable;

/** Provides content for the place sheet for the sections view */
public final class PlaceSheetSections implements AdContentModel {

  private final PlaceTab placeData;
  private final PlaceCardSource sectionsBuilder;

  public PlaceSheetSections(PlaceTab slot, PlaceCardSource sectionsBuilder) {
    this.placeData = slot;
    this.sectionsBuilder = sectionsBuilder;
  }

  /**
   * Delegates on every call, so the list reflects the source's current state for this tab.
   */
  @Override
  public List<PlaceItem<? extends PlaceCardModel>> getCards() {
    return this.sectionsBuilder.getCardsFor(this.placeData);
  }

  /**
   * Always returns null, so the sheet is given no item animator.
   */
  @Nullable
  @Override
  public BindingItemAnimator getItemAnimator() {
    return null;
  }
}
