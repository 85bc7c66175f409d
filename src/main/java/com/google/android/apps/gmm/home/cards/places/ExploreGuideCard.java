/*
 * Home-screen card that drives a places card from passive-assist cache data. The constructor
 * chooses card options from the home config's transit map options and records whether explore is
 * shown. It then declares the data types it subscribes to: nearby place sets always, and geo
 * verticals only when explore is on. The places card comes from a CardDataSupplier wrapped in a
 * LazySingleton. Each cache callback first gives the cache view to the places card. It then pushes
 * the area summary into the card's loading model and the nearby place sets into its summary; a
 * full load also feeds in the geo-verticals route list.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModelFactory;
import com.google.android.apps.gmm.home.cards.common.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.au.proto.AreaInfo;
import com.google.au.client.proto.PlaceSetsInfo;
import com.google.au.proto.RouteList;
import com.google.au.proto.TransitMapOptions;
import com.google.common.a.cu;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ou;
import com.google.maps.entity.TimeRange;
import dagger.Lazy;

import java.util.List;
import java.util.Set;
import javax.inject.Inject;

public final class ExploreGuideCard extends CardBase<PlacesCardModel> {
  private final ExploreSettings exploreSettings;
  private final Lazy<PlacesCard> placesCardProvider;
  public final boolean exploreEnabled;
  private final Set<DataType<?>> dataTypes;

  @Inject
  public ExploreGuideCard(ExploreSettings exploreSettings, PlacesCardFactory placesFactory,
                   HomeConfig homeConfig, ExploreLoadingModelFactory loadingFactory,
                   Lazy<PrefetchScheduler> scheduler) {
    // Falls back to the default transit map options instance when the config has none, so
    // cardOptions is not handed a null.
    super(cardOptions(homeConfig.getConfig().transitMapOptions == null
                    ? TransitMapOptions.DEFAULT_INSTANCE : homeConfig.getConfig().transitMapOptions,
            CardBase.DEFAULT_STYLE));
    this.exploreSettings = exploreSettings;
    // Assigned before the supplier is built, because the supplier passes this flag on to the
    // places-card factory.
    this.exploreEnabled = !homeConfig.isExploreHidden();
    CardDataSupplier supplier =
            new CardDataSupplier(this, placesFactory, loadingFactory, scheduler);
    this.placesCardProvider = new LazySingleton<>((cu) supplier);
    // With explore hidden the set holds only NEARBY_PLACE_SETS; with it shown it holds both types.
    eh builder = new gc<>();
    builder.b(DataType.NEARBY_PLACE_SETS);
    if (this.exploreEnabled) {
      builder.b(DataType.GEO_VERTICALS);
    }

    this.dataTypes = (gb) builder.a();
  }

  @Override
  public final List<ViewBinding<PlacesCardModel>> createBindings(
          List<ViewBinding<?>> templates) {
    List bindings;
    // The places card decides the branch. When shouldShowLoading is true, the result is built from
    // a single binding of a new PlacesCardBinding to that card.
    if (this.placesCardProvider.get().shouldShowLoading()) {
      bindings =
              en.a(LayoutFactory.viewBinding(new PlacesCardBinding(), this.placesCardProvider.get()));
    } else {
      bindings = en.c();
    }

    return bindings;
  }

  @Override
  public final boolean isDismissible() {
    return false;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final Set<DataType<?>> getDataTypes() {
    return this.dataTypes;
  }

  @Override
  public final Set<DataType<?>> getPrefetchDataTypes() {
    // The explore area summary is not among getDataTypes, yet updateSearchCard reads it on every
    // cache callback.
    DataType dataTypeVal = DataType.EXPLORE_AREA_SUMMARY;
    return new ou(dataTypeVal);
  }

  @Override
  public final void onCacheRefreshed(CacheView cacheView) {
    (this.placesCardProvider.get()).passiveAssistManager = cacheView;
    // A refresh passes isNewData false. The area text and place summary are therefore skipped
    // while their data is still loading and has no value, so a pending refresh does not push a
    // null into the places card.
    this.updateSearchCard(cacheView, false);
    this.updateSummary(cacheView, false);
  }

  @Override
  public final void onCacheLoaded(CacheView cacheView) {
    (this.placesCardProvider.get()).passiveAssistManager = cacheView;
    // A full load passes isNewData true, so the text and summary are pushed even when their values
    // are null. Only this path passes the geo-verticals route list to the places card.
    this.updateSearchCard(cacheView, true);
    this.placesCardProvider.get()
            .updatePlacesFromResponse((RouteList) cacheView.get(DataType.GEO_VERTICALS).getValue());
    this.updateSummary(cacheView, true);
  }

  /**
   * Syncs the places card's loading model with the explore area summary: first its loading flag,
   * then, when there is something to show, its label and location. Nothing is touched when the
   * card has no loading model.
   */
  private void updateSearchCard(CacheView cacheView, boolean isNewData) {
    AreaInfo areaInfo = (AreaInfo) cacheView.get(DataType.EXPLORE_AREA_SUMMARY).getValue();
    String areaSummaryLabel = null;
    FeatureId areaSummaryLocation = null;
    PlacesCard card;
    // Only the LOADING state counts as loading; every other state is treated as finished.
    boolean isLoading = cacheView.getState(DataType.EXPLORE_AREA_SUMMARY) == LoadState.LOADING;
    if ((card = this.placesCardProvider.get()).accessibilityInfo != null) {
      card.accessibilityInfo.setLoading(isLoading);
      CurvularViews.unbind(card);
    }

    // Skipped only for a refresh that is still loading with no value. Example: refresh, LOADING,
    // areaInfo null gives false || false || false, so the old label stays.
    if (isNewData || (areaInfo != null) || !isLoading) {
      card = this.placesCardProvider.get();
      if (card.accessibilityInfo != null) {
        // Flag bit 4 marks a set label, bit 8 a set location.
        if (areaInfo != null && ((areaInfo.flags & 4) == 4)) {
          areaSummaryLabel = areaInfo.label;
        }

        if (areaInfo != null && ((areaInfo.flags & 8) == 8)) {
          // The location is built from the metadata's start and end times; the default TimeRange
          // instance stands in when the metadata is null.
          areaSummaryLocation =
                  new FeatureId(
                          (areaInfo.metadata == null ? TimeRange.DEFAULT_INSTANCE : areaInfo.metadata).startTime,
                          (areaInfo.metadata == null ? TimeRange.DEFAULT_INSTANCE
                                  : areaInfo.metadata).endTime);
        }

        // When areaInfo is null or lacks both flag bits, label and location reach the model as
        // null.
        ExploreLoadingModel model = card.accessibilityInfo;
        if (model != null) {
          model.setTextAndLocation(areaSummaryLabel, areaSummaryLocation);
          CurvularViews.unbind(card);
        } else {
          throw new NullPointerException();
        }
      }
    }
  }

  /**
   * Applies the same rule as updateSearchCard to the nearby place sets: skipped only on a refresh
   * still loading with no value. Otherwise the value is passed on, even when it is null.
   */
  private void updateSummary(CacheView cacheView, boolean isNewData) {
    PlaceSetsInfo placeInfo = (PlaceSetsInfo) cacheView.get(DataType.NEARBY_PLACE_SETS).getValue();
    if (isNewData || ((placeInfo != null)
            || (cacheView.getState(DataType.NEARBY_PLACE_SETS) != LoadState.LOADING))) {
      this.placesCardProvider.get().updateSummaryFromResponse(placeInfo);
    }
  }
}
