/*
 * Receives passive assist results for the major event card collection and turns them into pinned
 * tabs. onResult reads the cache, collects each card's subtitle tags and maps each tag to the feed
 * categories its placements map to in MajorEventsTabSource.placementToFeedType. It then works from
 * the key set stored in the source's tagsByFeed and the new key set: it removes pinned tabs
 * through the source's callbacks for tags in the first loop and adds pinned tabs for those in
 * addedTags. Finally it stores the new map, which the next result is compared against.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.au.proto.ItemList;
import com.google.au.proto.TransitCardCategory;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.on;
import com.google.maps.fuel.EventBanner;
import com.google.maps.fuel.PayloadCase;
import com.google.maps.fuel.PlaceDetailsRequest;
import com.google.maps.fuel.StopInfo2;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.fuel.ViewportRequest;
import com.google.maps.entity.PlanType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class MajorEventsListener
    implements com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener {

  private final MajorEventsTabSource source;

  @Override
  @javax.annotation.Nullable
  public com.google.android.apps.gmm.passiveassist.api.RequestOptions getOptions() {
    // Results reaching onResult are limited by the filter the tab source defines.
    return MajorEventsTabSource.majorEventsFilter;
  }

  @Override
  public void onResult(CacheView cache, com.google.android.apps.gmm.passiveassist.api.UpdateMetadata ignore) {
    MajorEventsTabSource majorEventsTabSource = this.source;
    com.google.common.base.Optional itemCollection =
        cache.get(
            com.google.android.apps.gmm.passiveassist.api.DataType.MAJOR_EVENT_CARD_COLLECTION);
    com.google.android.apps.gmm.passiveassist.api.LoadState loadState = cache.getState(
        com.google.android.apps.gmm.passiveassist.api.DataType.MAJOR_EVENT_CARD_COLLECTION);
    // While loading, or with no collection, the result is ignored: tabs and tagsByFeed stay as
    // they were.
    if (loadState == com.google.android.apps.gmm.passiveassist.api.LoadState.LOADING
        || !itemCollection.isPresent()) {
      return;
    }
    Map<String, Set<TransitCardCategory>> tags = new HashMap<>();
    for (TransitSegmentList segmentList : ((ItemList) itemCollection.get()).entries) {
      // An unknown total maps to the unknown placement, which is not a key of placementToFeedType,
      // so its stops add no tags.
      PlanType placement = PlanType.forNumber(segmentList.total);
      if (placement == null) {
        placement = PlanType.UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT;
      }
      for (StopInfo2 stopInfo : segmentList.segments) {
        if (!MajorEventsTabSource.placementToFeedType
            .containsKey(placement)) {
          continue;
        }
        eh payloadTags = new gc<>();
        // payloadIndex is the case number minus one; a case of zero throws. Only index 1 (a single
        // banner) and index 4 (a list of banners) add tags; any other case adds none.
        int payloadCase = PayloadCase.forNumber(stopInfo.kind);
        int payloadIndex = payloadCase - 1;
        if (payloadCase == 0) {
          throw new NullPointerException();
        }
        switch (payloadIndex) {
          case 1:
            {
              // If kind is not 1 the default request is read, and a null banner falls back to the
              // default banner, so the subtitle is never read from null.
              EventBanner banner =
                  (stopInfo.kind == 1
                          ? (PlaceDetailsRequest) stopInfo.payload
                          : PlaceDetailsRequest.DEFAULT_INSTANCE)
                      .banner;
              if (banner == null) {
                banner = EventBanner.DEFAULT_INSTANCE;
              }
              payloadTags.b(
                  banner.subtitle);
              break;
            }
          case 4:
            {
              ViewportRequest bannerList =
                  stopInfo.kind == 4
                      ? (ViewportRequest) stopInfo.payload
                      : ViewportRequest.DEFAULT_INSTANCE;
              for (EventBanner router : bannerList.entries) {
                payloadTags.b(
                    router.subtitle);
              }
              break;
            }
          default:
            break;
        }
        // Each tag gets this placement's feed category; a tag seen under the explore and transit
        // placements ends with both EXPLORE and TRANSIT.
        for (String tag : (gb<String>) payloadTags.a()) {
          Set<TransitCardCategory> feedTypes = tags.get(tag);
          if (feedTypes == null) {
            feedTypes = new HashSet<>();
          }
          feedTypes.add(
              MajorEventsTabSource.placementToFeedType.get(placement));
          // Put back each time because a newly created set is not in the map until here.
          tags.put(tag, feedTypes);
        }
      }
    }
    // Key set of the map stored by the previous result; on the first result it is empty, as
    // tagsByFeed starts as an empty map.
    Set<String> previousTags = majorEventsTabSource.tagsByFeed.keySet();
    Set<String> currentTags = tags.keySet();
    if (previousTags == null) {
      throw new NullPointerException(String.valueOf("set1"));
    }
    if (currentTags == null) {
      throw new NullPointerException(String.valueOf("set2"));
    }
    // For each tag here the pinned tab is removed in every category, without checking which
    // category it was added under.
    for (String removedTag : (Iterable<String>) new on(previousTags, currentTags)) {
      for (TransitCardCategory feedType : TransitCardCategory.values()) {
        majorEventsTabSource.callbacks.removeTab(
            majorEventsTabSource,
            TabKind.KIND_PINNED,
            feedType,
            removedTag);
      }
    }
    if (currentTags == null) {
      throw new NullPointerException(String.valueOf("set1"));
    }
    if (previousTags == null) {
      throw new NullPointerException(String.valueOf("set2"));
    }
    on addedTags = new on(currentTags, previousTags);
    // The currently selected category is tried first for each added tag.
    TransitCardCategory homeFeedType =
        majorEventsTabSource.callbacks.homeState.tabModels.selectedCategory;
    // A tag mapped to the selected category is pinned there. Otherwise it goes to the first
    // category in TransitCardCategory.values() order that it maps to, and the break keeps it to
    // one tab. For example, with EXPLORE selected and a tag mapped to DRIVING and TRANSIT, it
    // lands in whichever of those two comes first.
    for (String addedTag : (Set<String>) addedTags) {
      if (tags.containsKey(addedTag)
          && tags.get(addedTag).contains(homeFeedType)) {
        majorEventsTabSource.callbacks.addTab(
            majorEventsTabSource, TabKind.KIND_PINNED, homeFeedType, addedTag, MajorEventsTabSource.ttlSeconds);
      } else {
        for (TransitCardCategory genericFeedType : TransitCardCategory.values()) {
          if (tags.containsKey(addedTag)
              && tags.get(addedTag).contains(genericFeedType)) {
            majorEventsTabSource.callbacks.addTab(
                majorEventsTabSource, TabKind.KIND_PINNED, genericFeedType, addedTag, MajorEventsTabSource.ttlSeconds);
            break;
          }
        }
      }
    }
    // Replaced only after tabs are updated, so the loops above read the previous key set.
    majorEventsTabSource.tagsByFeed = tags;
  }

  MajorEventsListener(MajorEventsTabSource source) {
    this.source = source;
  }
}
