/*
 * Keeps at most one explore guide card, built from the EXPLORE_AREA_SUMMARY entry of the home data
 * cache when hasGuideData accepts it. onDataUpdated always discards the current model and makes a
 * new one, while onDataChanged reuses an existing model through bindCardData and only builds one
 * when none exists. The image models are created once in the constructor from the configured URLs,
 * and that same list is handed to every card model. buildCards binds whichever model is current to
 * a new ExploreGuideCardView.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.cards.api.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.AreaInfo;
import com.google.au.proto.Place4;
import com.google.au.proto.TransitMapOptions;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Provides the explore guide card. */
public final class ExploreGuideCardProvider extends CardBase<ExploreGuideCard2> {

  private final Lazy<StartPageView> startpageProvider;

  /** Explore guide images. */
  private final List<ImageModel> locations = new ArrayList<>();

  /** Current explore guide card. Null if there's no matching data. */
  @f.a.a_2 private ExploreGuideCardModel currentCard;

  private final Activity activity;

  /**
   * A null explore guide options message in the parameters falls back to the default instance;
   * each configured image URL becomes one ImageModel with a grey placeholder color, in the order
   * given.
   */
  @f.b.a_2
  public ExploreGuideCardProvider(Lazy<StartPageView> startpageProvider, Activity activity,
      HomeConfig homeConfig) {
    super(CardBase.createConfig(
        homeConfig.getParameters().exploreGuideOptions == null
            ? TransitMapOptions.DEFAULT_INSTANCE
            : homeConfig.getParameters().exploreGuideOptions,
        CardBase.DEFAULT_MODE));
    this.startpageProvider = startpageProvider;
    this.activity = activity;
    for (String uri : homeConfig.getParameters().exploreGuideImageUrls) {
      locations.add(
          new ImageModel(uri, FifeImageMode.FULLY_QUALIFIED,
              AndroidResource.cachedColor(R.color.qu_grey_200), 250));
    }
  }

  @Override
  public void onDataUpdated(CacheView dataCache) {
    // Cleared first so that data failing the checks below leaves no card behind.
    this.currentCard = null;
    if (hasGuideData(dataCache)) {
      AreaInfo areaInfo = (AreaInfo) dataCache.get(DataType.EXPLORE_AREA_SUMMARY).c();
      if (areaInfo != null) {
        this.currentCard =
            new ExploreGuideCardModel(areaInfo, locations, startpageProvider, activity);
      }
    }
  }

  @Override
  public void onDataChanged(CacheView dataCache) {
    // Without qualifying data the card is dropped; with data, an existing model is rebound in
    // place and a missing one is built through onDataUpdated.
    if (!hasGuideData(dataCache)) {
      this.currentCard = null;
      return;
    }
    AreaInfo areaInfo = (AreaInfo) dataCache.get(DataType.EXPLORE_AREA_SUMMARY).c();
    if (this.currentCard == null && areaInfo != null) {
      onDataUpdated(dataCache);
    } else if (this.currentCard != null && areaInfo != null) {
      this.currentCard.bindCardData(areaInfo);
    }
  }

  /**
   * Accepts the summary only when it is present and its address rank equals 18; a missing address
   * is compared through the default instance's rank.
   */
  private static boolean hasGuideData(CacheView dataCache) {
    AreaInfo areaInfo = (AreaInfo) dataCache.get(DataType.EXPLORE_AREA_SUMMARY).c();
    if (areaInfo != null) {
      return (areaInfo.address == null ? Place4.DEFAULT_INSTANCE : areaInfo.address).rank ==
          18;
    }
    return false;
  }

  @Override
  public List<BindingSpec<ExploreGuideCard2>> buildCards(List<BindingSpec<?>> requestQueue) {
    if (currentCard == null) {
      return en.c();
    }

    // The binding pairs a fresh ExploreGuideCardView with the current model.
    BindingSpec binding = LayoutFactory.viewBinding(new ExploreGuideCardView(), currentCard);
    return en.a(binding);
  }

  @Override
  public Set<DataType<?>> getRequiredKeys() {
    return new ou<>(DataType.EXPLORE_AREA_SUMMARY);
  }

  @Override
  public Set<DataType<?>> getOptionalKeys() {
    return (Set<DataType<?>>) (Set) ob.a;
  }
}
