package com.google.android.apps.gmm.reportmapissue.presenter;

import android.support.v4.app.k_2;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.api.geometry.FeatureTarget;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.polyline2.BaseOverlay;
import com.google.android.apps.gmm.reportmapissue.model.MapIssueReportData;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.common.c.en;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.FeatureInfo;
import com.google.maps.proto.ReportRoad;
import com.google.maps.proto.ReportRoadList;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The features the user has selected for reporting in this session. */
@Deprecated
public final class ReportedFeatureCache {
  /**
   * Selected places, keyed by FeatureId with the lowest bit of the low id cleared; only this class
   * adds, removes or clears entries.
   */
  public final FeatureStore featureStore = new FeatureStore();
  /**
   * Maps a type id to how many selected places carry it, never below zero. A type is shared by the
   * whole selection when its count equals features.size().
   */
  public final HashMap<String, Integer> reportCounts = new HashMap();
  /** Maximum number of features that can be selected in one session. */
  public int maxFeatures = 20;

  private final BaseFragment fragment;
  public final RoadHighlightController mapState;
  public final HashMap<String, Boolean> hiddenTypes;
  private MapIssueReportData issueType;

  public final MapController map;
  private final Lazy<ReportMapIssueNavigator> managerProvider;

  @f.a.a_2 public ReportSelectionListener listener;
  @f.a.a_2 public ReportRoad reportType;

  public ReportedFeatureCache(
      MapController mapController,
      Lazy<ReportMapIssueNavigator> managerProvider,
      RoadHighlightControllerFactory roadHighlightControllerFactory,
      BaseFragment fragment,
      List<Place> existingFeatures,
      @f.a.a_2 ReportRoad reportType,
      MapIssueReportData issueData,
      Map<String, Boolean> hiddenTypes) {
    this.fragment = fragment;
    this.map = mapController;
    this.managerProvider = managerProvider;

    mapState = roadHighlightControllerFactory.create(fragment);

    for (Place place : existingFeatures) {
      // Feature keys ignore the lowest bit of the low id.
      FeatureId id = place.getFeatureId();
      // Ids whose low parts differ only in that bit, such as 4 and 5, share key 4, so a later
      // place replaces an earlier one.
      featureStore.features.put(new FeatureId(id.high, id.low & ~1L), place);
    }

    // Counts are built from the stored values after the loop, so places that collapsed into one
    // key are counted once.
    for (Place place : featureStore.features.values()) {
      updateCounts(reportCounts, place, true);
    }

    this.issueType = issueData;
    this.reportType = reportType;
    // Copied, so the clear() in addFeature leaves the caller's map untouched.
    this.hiddenTypes = new HashMap(hiddenTypes);
  }

  /** Removes a Feature from our internal caches. Returns true if it was reported. */
  public final boolean tryRemoveFeature(Place place) {
    FeatureId id = place.getFeatureId();
    if (featureStore.features.containsKey(new FeatureId(id.high, id.low & ~1L))) {
      FeatureId removedId = place.getFeatureId();
      Place value = featureStore.features.remove(new FeatureId(removedId.high, removedId.low & ~1L));
      if (value != null) {
        updateCounts(reportCounts, value, false);
        RoadHighlightController highlights = this.mapState;
        FeatureId valueId = value.getFeatureId();
        // Highlights are keyed by the stored place's unmasked id, which can differ in the lowest
        // bit from the argument's id.
        if (highlights.highlightedFeatures.contains(valueId)) {
          highlights.overlayController.removeOverlay(RoadHighlightController.overlayKey(valueId));
          highlights.highlightedFeatures.remove(valueId);
        }
      }
      return true;
    }
    return false;
  }

  /** Adds Feature feature to our caches and updates highlights & reports on the map. */
  public final void addFeature(Place place) {
    // A place that carries the current report type resets the whole selection.
    if (this.reportType != null) {
      FeatureInfo info =
          place.details.get(
                  (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .chargingInfo;
      // A missing info or road list falls back to a default instance, so a place without data has
      // an empty type list. The other lookups below follow the same rule.
      ReportRoadList roadList = (info == null ? FeatureInfo.DEFAULT_INSTANCE : info).reportRoads;
      if ((roadList == null ? ReportRoadList.DEFAULT_INSTANCE : roadList)
          .roads
          .contains(this.reportType)) {
        // Nothing is added and the listener is not called; hidden types are dropped along with the
        // selection.
        this.reportType = null;
        featureStore.features.clear();
        reportCounts.clear();
        hiddenTypes.clear();
        mapState.clearHighlights();
        return;
      }
    }

    // If Place is already reported, remove from cache, remove highlight
    // on the map, remove count, and return because no further action
    // occurs (i.e. no reporting happens)
    if (tryRemoveFeature(place)) {
      return;
    }

    // If the maximum number of reports have been reached, don't report.
    if (featureStore.features.size() >= maxFeatures) {
      // This runs after the removal check, so a selected place can still be deselected when the
      // limit is reached. With maxFeatures 20, the 21st place is ignored.
      return;
    }

    // Notify the listener when a report type is set or when the place shares
    // no type with every other selected feature.
    List<ReportRoad> lastInTypes = findMatchingTypes(place);
    // The matching types are computed before the place is stored. With an empty selection, every
    // type of the place matches, because both its count and the size are 0.
    if ((this.reportType != null || lastInTypes.isEmpty()) && listener != null) {
      FeatureInfo info =
          place.details.get(
                  (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .chargingInfo;
      ReportRoadList roadList = (info == null ? FeatureInfo.DEFAULT_INSTANCE : info).reportRoads;
      Iterator<ReportRoad> iterator =
          (roadList == null ? ReportRoadList.DEFAULT_INSTANCE : roadList).roads.iterator();
      // Receives the place's first type, or null, and the selection as it was before this place is
      // added.
      listener.onFeatureReported(
          iterator.hasNext() ? iterator.next() : null,
          place,
          this.reportType,
          en.a(featureStore.features.values()));
    }

    // Add Feature to the store
    FeatureId featureId = place.getFeatureId();
    // featureId stays unmasked for the highlight below; only the store key is masked.
    FeatureId id = place.getFeatureId();
    featureStore.features.put(new FeatureId(id.high, id.low & ~1L), place);
    updateCounts(reportCounts, place, true);

    // Highlight the feature on the map, once per feature id.
    RoadHighlightController highlights = this.mapState;
    if (!highlights.highlightedFeatures.contains(featureId)) {
      k_2 hostFragment = highlights.fragment;
      if (hostFragment.z_3 != null && hostFragment.i) {
        BaseOverlay overlay =
            highlights.overlayController.createOverlay(
                hostFragment.i(),
                FeatureTarget.forFeatureId(featureId),
                FeatureSpec.builder().setFeatureId(featureId).build());
        highlights.overlayController.addOverlay(
            RoadHighlightController.overlayKey(featureId), overlay);
      }
      highlights.highlightedFeatures.add(featureId);
    }

    // With two or more features sharing types, offer the shared types that are
    // not hidden, except for road closures.
    if (featureStore.features.size() >= 2
        && !lastInTypes.isEmpty()
        && this.issueType != MapIssueReportData.ROAD_CLOSURE) {
      List<ReportRoad> openTypes = new ArrayList(lastInTypes.size());
      for (ReportRoad lastInType : lastInTypes) {
        // A type that has no entry in hiddenTypes counts as not hidden.
        if (!Boolean.TRUE.equals(hiddenTypes.get(lastInType.id))) {
          openTypes.add(lastInType);
        }
      }
      if (!openTypes.isEmpty()) {
        managerProvider.get().showDisambiguationDialog(openTypes, this.fragment);
      }
    }
  }

  /** Returns the place's types that every Feature in our cache has. */
  public final List<ReportRoad> findMatchingTypes(Place place) {
    // A type is kept only if its count equals the selection size. With 3 selected, a count of 3
    // matches and a count of 2 does not. A type listed twice on the place is returned twice.
    List<ReportRoad> types = new ArrayList();
    int numFeatures = featureStore.features.size();
    FeatureInfo info =
        place.details.get(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .chargingInfo;
    ReportRoadList roadList = (info == null ? FeatureInfo.DEFAULT_INSTANCE : info).reportRoads;
    for (ReportRoad matchedType :
        (roadList == null ? ReportRoadList.DEFAULT_INSTANCE : roadList).roads) {
      Integer count = (Integer) reportCounts.get(matchedType.id);
      if (count == null) {
        count = Integer.valueOf(0);
      }
      if (count.intValue() == numFeatures) {
        types.add(matchedType);
      }
    }
    return types;
  }

  /**
   * Adds or subtracts one per listed type, and a type listed twice moves by two. Counts are
   * clamped at zero, and entries that reach zero stay in the map.
   */
  private static void updateCounts(HashMap<String, Integer> countsMap, Place place, boolean inc) {
    FeatureInfo info =
        place.details.get(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .chargingInfo;
    ReportRoadList roadList = (info == null ? FeatureInfo.DEFAULT_INSTANCE : info).reportRoads;
    for (ReportRoad matchedType :
        (roadList == null ? ReportRoadList.DEFAULT_INSTANCE : roadList).roads) {
      Integer count = (Integer) countsMap.get(matchedType.id);
      if (count == null) {
        count = Integer.valueOf(0);
      }
      int integer = count.intValue();
      if (inc) {
        integer++;
      } else {
        integer--;
      }
      countsMap.put(matchedType.id, Integer.valueOf(Math.max(integer, 0)));
    }
  }
}
