/*
 * View model for the explore guide card: a title, an optional header image and city subtitle, and
 * a list of guide entries. The constructor turns each qualifying transit station in the home
 * config into a TransitSegment. The station name becomes both label and detail, and the image URL
 * becomes the origin; the segment is then wrapped in a GuideEntryItem. updateFromCache later
 * replaces title, image and city from the cached explore area summary. getTitle formats the title
 * into a localized string.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.au.client.proto.AreaAddress;
import com.google.au.proto.AreaInfo;
import com.google.au.proto.TransitStationInfo;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.entity.TransitSegment;
import com.google.maps.entity.TransitSegmentBuilder;
import com.google.ag.br;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ExploreGuideModel extends CardModel implements PlaceCardModel {
  public String title;
  @Nullable
  public ImageModel image;
  @Nullable
  public String city;
  /**
   * Starts as the same list object as initialItems, so a change to either is seen through both
   * until items is reassigned.
   */
  public List<GuideEntryItem> items;
  public Ue3LoggingParams ue3Params;
  public final List<GuideEntryItem> initialItems;
  private final Lazy<SearchService> searchService;
  private final Lazy<StartPageView> startPageView;
  private final HomeStateListener homeState;
  private final Activity activity;

  @Inject
  public ExploreGuideModel(Lazy<SearchService> searchService, Lazy<StartPageView> startPageView,
      HomeStateListener homeStateListener, HomeConfig homeConfig, Activity mActivity) {
    this.title = "";
    this.searchService = searchService;
    this.startPageView = startPageView;
    this.homeState = homeStateListener;
    this.activity = mActivity;
    // The nested do-while walks every station. The inner loop skips stations lacking the required
    // bits; when the iterator runs out it finishes construction and returns. The outer loop builds
    // one entry per station that passes.
    List stationsList = homeConfig.getConfig().stations;
    List items = new ArrayList();
    Iterator iterator = stationsList.iterator();

    do {
      TransitStationInfo station;
      int segmentType;
      do {
        if (!iterator.hasNext()) {
          this.initialItems = items;
          this.items = this.initialItems;
          aq logEvent = aq.sU;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = logEvent;
          Ue3LoggingParams params = builder.build();
          // The message is logged when bf.a holds for both server fields and the client leaf VE is
          // null. The params are stored either way.
          if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }

          this.ue3Params = params;
          return;
        }

        station = (TransitStationInfo) iterator.next();
        segmentType = station.flags;
        // Only stations with both bit 1 and bit 4 set are turned into entries.
      } while ((segmentType & 1) == 0 || ((segmentType & 4) != 4));

      // Each station starts from a fresh builder over the default segment. A null name or image
      // URL throws NullPointerException and aborts construction.
      TransitSegmentBuilder segmentBuilder =
              (TransitSegmentBuilder) TransitSegment.DEFAULT_INSTANCE.a(br.e, null);
      String label = station.name;
      segmentBuilder.G();
      TransitSegment segmentModified = (TransitSegment) segmentBuilder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }

      segmentModified.segmentType = segmentModified.segmentType | 4;
      segmentModified.label = label;
      String detail = station.name;
      segmentBuilder.G();
      segmentModified = (TransitSegment) segmentBuilder.b_3;
      if (detail == null) {
        throw new NullPointerException();
      }

      // Status 2 is what makes the detail visible: createGuideEntry and GuideEntryItem treat the
      // detail as empty for any other status.
      segmentModified.status = 2;
      segmentModified.detail = detail;
      String modifier = station.imageUrl;
      segmentBuilder.G();
      segmentModified = (TransitSegment) segmentBuilder.b_3;
      if (modifier == null) {
        throw new NullPointerException();
      }

      segmentModified.segmentType = segmentModified.segmentType | 128;
      segmentModified.origin = modifier;
      // A station whose name or image URL is empty yields null here and is dropped from the list.
      GuideEntryItem item =
              this.createGuideEntry((TransitSegment) segmentBuilder.L());
      if (item != null) {
        items.add(item);
      }
    } while (true);
  }

  @Nullable
  final GuideEntryItem createGuideEntry(TransitSegment segment) {
    GuideEntryItem item;
    // Accepts a segment only when label, origin and detail are all non-empty. A status other than
    // 2, say 3, makes the detail empty and the result null.
    if (!segment.label.isEmpty() && !segment.origin.isEmpty()
            && !(segment.status != 2 ? "" : (String) segment.detail).isEmpty()) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      // Each entry logs the segment's durationSeconds as its params, with a client leaf VE taken
      // from aq.tv.
      builder.logParams = segment.durationSeconds;
      builder.clientLeafVe = aq.tv;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      item = new GuideEntryItem(this.searchService, this.startPageView, this.homeState, segment,
              params);
    } else {
      item = null;
    }

    return item;
  }

  @Override
  public final String getTitle() {
    // An empty title, as left by the constructor, gives the default string; any other title is
    // formatted into EXPLORE_GUIDE_TITLE.
    return this.title.isEmpty() ? this.activity.getString(R.string.EXPLORE_GUIDE_DEFAULT_TITLE)
            : this.activity.getString(R.string.EXPLORE_GUIDE_TITLE, this.title);
  }

  @Override
  @Nullable
  public final ImageModel getImage() {
    return this.image;
  }

  @Override
  @Nullable
  public final String getSubtitle() {
    return this.city;
  }

  @Override
  public final List<? extends SearchCard> getCards() {
    return this.items;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return this.ue3Params;
  }

  final void updateFromCache(CacheView cacheView) {
    // With no cached area summary, title, image and city keep their previous values.
    AreaInfo area = (AreaInfo) cacheView.get(DataType.EXPLORE_AREA_SUMMARY).getValue();
    if (area != null) {
      this.title = area.label;
      // The address's street field is used as the image URL in fully qualified mode. The default
      // address instance covers null options.
      this.image = new ImageModel((area.options == null ? AreaAddress.DEFAULT_INSTANCE : area.options).street, FifeImageMode.FULLY_QUALIFIED, 0);
      this.city = (area.options == null ? AreaAddress.DEFAULT_INSTANCE : area.options).city;
    }
  }
}
