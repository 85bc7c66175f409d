/*
 * Feeds an explore teaser card from cached data: visual explore elements rebuild the shared
 * ExploreTeaserCard's image list and text, and the area summary sets its title. Partial and full
 * updates both run the image step and then the header step, but only a full update forces them
 * while data is still loading. Writes to imageModels happen under cardModel.lock, while
 * selectedImage, text, highlightedImage and title are assigned outside it. One
 * ExploreTeaserCardLayout binding is offered only while the card says it should show.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.provider.CardProvider;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.adw;
import com.google.au.proto.afz;
import com.google.au.proto.ahh;
import com.google.au.proto.PlaceEntity2;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.ob;
import com.google.maps.fuel.asm;
import com.google.maps.fuel.aso;

import java.util.List;
import java.util.Set;

public final class PlacesCardsProvider2 extends CardProvider<ExploreTeaserCardData> {

  private final ExploreSettings exploreController;
  private final ExploreTeaserCard cardModel;

  @f.b.a_2
  public PlacesCardsProvider2(
      ExploreSettings exploreController,
      HomeConfig config,
      ExploreTeaserCard cardModel) {
    // The card options come from parameter ac, falling back to ahh.a when it is null.
    super(
        createOptions(
            config.getParameters().ac == null
                ? ahh.a : config.getParameters().ac,
            PRIORITY));
    this.exploreController = exploreController;
    this.cardModel = cardModel;
  }

  @Override
  public final List<ca<ExploreTeaserCardData>> createBindings(
      List<ca<?>> bindings) {
    // There is at most one binding: the teaser layout when shouldShow is true, and an empty list
    // otherwise.
    return cardModel.shouldShow()
        ? en.a(v.a(new ExploreTeaserCardLayout(), cardModel)) : en.c();
  }

  @Override
  public final Set<DataType<?>> getRequiredDataTypes() {
    return gb.a(2,
        new Object[] {DataType.VISUAL_EXPLORE_ELEMENTS, DataType.EXPLORE_AREA_SUMMARY});
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void onPartialData(CacheView cache) {
    // Partial data never forces, so fields are rebuilt only once something has arrived or loading
    // has ended.
    updateCards(cache, false);
    updateHeader(cache, false);
  }

  @Override
  public final void onData(CacheView cache) {
    updateCards(cache, true);
    updateHeader(cache, true);
  }

  private void updateCards(CacheView cache, boolean force) {
    afz visualExploreInfo = (afz) cache.get(DataType.VISUAL_EXPLORE_ELEMENTS).c();
    // Runs when forced, when elements exist, or when the state is anything but LOADING. A partial
    // update that is still loading with no elements keeps the current content.
    if (force || visualExploreInfo != null
        || !cache.getState(DataType.VISUAL_EXPLORE_ELEMENTS).equals(LoadState.LOADING)) {
      // Clear the previous content before rebuilding it from the response.
      synchronized (cardModel.lock) {
        cardModel.imageModels = en.c();
      }
      cardModel.selectedImage = null;
      cardModel.text = null;
      cardModel.highlightedImage = null;
      // With no response or an empty d list, the card is left cleared and this branch's ed.a call
      // is skipped.
      if (visualExploreInfo != null && !visualExploreInfo.d.isEmpty()) {
        synchronized (cardModel.lock) {
          eh builder = en.g();
          for (asm detail : visualExploreInfo.d) {
            // A missing e or c falls back to aso.a or PlaceEntity2.DEFAULT_INSTANCE, so each element yields exactly one
            // image model.
            aso interestingPlaceDetail =
                detail.e == null ? aso.a : detail.e;
            PlaceEntity2 infoPage =
                interestingPlaceDetail.c == null
                    ? PlaceEntity2.DEFAULT_INSTANCE : interestingPlaceDetail.c;
            builder.b(new ExploreTeaserImageModel(infoPage, cardModel));
          }
          cardModel.imageModels = (en) builder.a();
        }
        // Text needs bit 1 of b; otherwise it stays null.
        cardModel.text = (visualExploreInfo.b & 1) != 0 ? visualExploreInfo.f : null;
        ed.a(cardModel);
      }
    }
  }

  private void updateHeader(CacheView cache, boolean force) {
    adw summaryInfo = (adw) cache.get(DataType.EXPLORE_AREA_SUMMARY).c();
    if (force || summaryInfo != null
        || !cache.getState(DataType.EXPLORE_AREA_SUMMARY).equals(LoadState.LOADING)) {
      // The title needs summaryInfo and bit 4 of its b; otherwise it is reset to null, so b = 3
      // clears it.
      cardModel.title = (summaryInfo != null && (summaryInfo.b & 4) == 4) ? summaryInfo.g : null;
      ed.a(cardModel);
    }
  }

}
