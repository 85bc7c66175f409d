/*
 * Supplies the nearby-stations card to the home screen from NEARBY_STATIONS cache data. The model
 * is created on the first update and reused afterwards. forceUpdate resets and reloads it,
 * onStateChanged merges new data unless the card is empty, and getCards offers a card only while
 * the model has stations.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;

import java.util.List;
import java.util.Set;

public final class StationCardPresenter implements CardContent<StationCardViewModel> {

  @f.a.a_2
  private StationCardModel model;

  private final StationCardModelFactory factory;

  /**
   * Read once at construction; getCards uses it to choose between StationCardBuilder and
   * StationCardLayout.
   */
  private final boolean useCarousel;

  @f.b.a_2
  public StationCardPresenter(StationCardModelFactory factory, ModExperiments modExperiments) {
    this.factory = factory;
    this.useCarousel = modExperiments.expandedModeEnabled;
  }

  @Override
  public final void forceUpdate(CacheView cacheView) {
    // On first use, the model constructor loads the cache view itself; each provider value is
    // null-checked with its argument index, and the cache view uses index 7.
    if (this.model == null) {
      StationCardModelFactory factory = this.factory;
      this.model = new StationCardModel(
          StationCardModelFactory.checkArgumentNotNull(factory.activityStateProvider.a(), 1),
          StationCardModelFactory.checkArgumentNotNull(factory.directionsProvider.a(), 2),
          StationCardModelFactory.checkArgumentNotNull(factory.stationComponentsProvider.a(), 3),
          StationCardModelFactory.checkArgumentNotNull(factory.timeFormatterProvider.a(), 4),
          StationCardModelFactory.checkArgumentNotNull(factory.clockProvider.a(), 5),
          StationCardModelFactory.checkArgumentNotNull(factory.cardDataProvider.a(), 6),
          StationCardModelFactory.checkArgumentNotNull(cacheView, 7));
    } else {
      // Full reset before reloading, so stale cards are dropped rather than merged. The params are
      // reset too, because updateStations leaves them alone when the cache has no data.
      this.model.stations.clear();
      this.model.timestamp = -1L;
      this.model.loading = false;
      this.model.hasMore = false;
      this.model.updateUe3Params(null, null);
      this.model.updateStations(cacheView);
    }
  }

  @Override
  public final void onStateChanged(CacheView cacheView) {
    // A missing or empty model is rebuilt from scratch; otherwise the merge keeps existing cards
    // in place.
    if (this.model == null || this.model.stations.isEmpty()) {
      forceUpdate(cacheView);
    } else {
      this.model.updateStations(cacheView);
    }
  }

  @Override
  public final List<BindingSpec<StationCardViewModel>> getCards(List<BindingSpec<?>> specs) {
    // No card is offered until at least one station card exists.
    if (this.model == null || this.model.stations.isEmpty()) {
      return en.c();
    }
    return en.a(LayoutFactory.viewBinding(
        this.useCarousel ? new StationCardBuilder() : new StationCardLayout(), this.model));
  }

  @Override
  public final Set<DataType<?>> getRequiredTypes() {
    // NEARBY_STATIONS is the only required type.
    DataType nearbyStations = DataType.NEARBY_STATIONS;
    return new ou<>(nearbyStations);
  }

  @Override
  public final Set<DataType<?>> getOptionalTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final boolean isLoadable() {
    return true;
  }

  @Override
  public final boolean supportsSurveys() {
    return true;
  }

  @Override
  public final boolean blocksNextCard() {
    return false;
  }

  @Override
  public final boolean allowsOverlap() {
    return false;
  }

  @Override
  public final boolean isPreWrapped() {
    return false;
  }
}
