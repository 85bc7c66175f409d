/*
 * Drives one places card from tourist-place data. onData takes the first layout entry of the
 * response and asks the card's page model whether to show that section; if so, it copies the
 * response's place name into PlacesCardItemModelImpl.placeName. onPartialData hands off to onData
 * once data exists or loading has stopped. createBindings offers a PlacesCardItemFactory binding
 * only while the page model has items.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.provider.CardProvider;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.aft;
import com.google.au.proto.ahh;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.maps.fuel.ajv;
import com.google.maps.fuel.ajz;

import java.util.List;
import java.util.Set;

public final class PlacesSingleCardProvider extends CardProvider<PlacesCardItemModel> {

  private final ExploreSettings exploreController;
  private final PlacesCardItemModelImpl placesModel;

  @f.b.a_2
  public PlacesSingleCardProvider(
      ExploreSettings exploreController,
      HomeConfig config,
      PlacesCardItemModelImpl model) {
    super(
        createOptions(config.getParameters().W == null
            ? ahh.a : config.getParameters().W, PRIORITY));
    this.exploreController = exploreController;
    this.placesModel = model;
  }

  @Override
  public final List<ca<PlacesCardItemModel>> createBindings(List<ca<?>> arguments) {
    return !placesModel.model.getItems().isEmpty()
        ? en.a(v.a(new PlacesCardItemFactory(), placesModel)) : en.c();
  }

  @Override
  public final boolean isPinned() {
    return false;
  }

  @Override
  public final Set<DataType<?>> getRequiredDataTypes() {
    DataType touristPlaces = DataType.TOURIST_PLACES;
    return new ou<>(touristPlaces);
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void onPartialData(CacheView cache) {
    aft info = (aft) cache.get(DataType.TOURIST_PLACES).orNull();
    LoadState state = cache.getState(DataType.TOURIST_PLACES);
    // Skips only the case of LOADING with no data; data that is present while still loading goes
    // through.
    if (info != null || state != LoadState.LOADING) {
      onData(cache);
    }
  }

  @Override
  public final void onData(CacheView cache) {
    PlacesCardItemModelImpl model = placesModel;
    aft info = (aft) cache.get(DataType.TOURIST_PLACES).orNull();
    // The layout is null when info is null, bit 4 of b is clear, or the list e is empty. A null d
    // is read as ajz.a, and otherwise the first entry of e is used.
    ajv layout = (info != null && (info.b & 4) == 4)
        ? (info.d == null ? ajz.a
            : info.d).e.size() > 0 ? (info.d == null ? ajz.a
            : info.d).e.get(0) : null : null;
    if (model.model.shouldShowSection(layout)) {
      // A section the page model declines leaves the previous name in place.
      model.placeName = (info == null || (info.b & 1) == 0) ? null : info.f;
    }
  }
}
