/*
 * Keeps the map pager's cards matched to the places of the current planning list and moves the
 * camera to follow them. A list arrives through onValueChanged or onPlanningListUpdated and is
 * stored in planningState. Once mapView is set, each update clears the pager's item list and
 * refills it with one card per item. A card whose place FeatureId was shown before is rebound, and
 * a new card is created otherwise. When the places change, the camera frames every located place,
 * and selecting a page shows that card's place.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.base.hybridmap.camera.MapCameraController;
import com.google.android.apps.gmm.base.hybridmap.details.PageChangeListener;
import com.google.android.apps.gmm.base.hybridmap.details.PageItem;
import com.google.android.apps.gmm.base.hybridmap.details.PagerFactory;
import com.google.android.apps.gmm.base.hybridmap.details.PagerModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.planning.data.PlanningDataProvider;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanConverter;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanningCardLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanFactory;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.base.Optional;
import com.google.common.c.ev;
import com.google.common.c.ob;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.logging.EventCode;
import com.google.maps.protos.entity.AccountEntity;
import com.google.maps.protos.entity.FeatureIdProto;
import com.google.maps.protos.entity.PlaceContent;
import com.google.maps.entity.Provenance;
import com.google.maps.protos.entity.VoteType;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** Keeps the map pager items in sync with the places of a planning list. */
public final class PlanningMarkerManager implements PageChangeListener, ShortlistListener {

  public final PlanningDataProvider planningDataProvider;
  public final MapCameraController mapOverlayHost;
  public final PagerFactory hybridMapDelegate;
  private final PlanFactory markerFactory;

  /**
   * Starts as PlanningList.EMPTY, so the first update compares the new items against an empty key
   * list.
   */
  public PlanningList planningState = PlanningList.EMPTY;
  /**
   * Holds the pager items of the last rebuild keyed by place FeatureId. Each rebuild reads it for
   * reuse and then replaces it with a map of only the current places.
   */
  public Map<FeatureId, PageItem<PlanCard>> markersByLocation = new LinkedHashMap<>();

  /**
   * While this is null, updates only record planningState and build no pager items.
   */
  @Nullable
  public PagerModel mapView;

  /**
   * After a rebuild this is the same list object as mapView.items, so clearing or filling it
   * changes the pager's items directly.
   */
  public List<PageItem<?>> markers = new ArrayList<>();

  @Inject
  public PlanningMarkerManager(
      DefaultBase markerStyle,
      PlanningDataProvider shortlistListener,
      MapCameraController mapOverlayHost,
      PagerFactory hybridMapDelegate,
      PlanFactory markerFactory) {
    this.planningDataProvider = shortlistListener;
    this.mapOverlayHost = mapOverlayHost;
    this.hybridMapDelegate = hybridMapDelegate;
    this.markerFactory = markerFactory;
  }

  @Override
  public final void onPageSelected(PagerModel pagerModel, int i, boolean b) {
    // Out-of-range indices are ignored, and so is every index while markers is empty.
    if (i < 0 || i >= markers.size()) {
      return;
    }
    pagerModel.currentIndex = i;
    pagerModel.animating = true;
    PlanCard card = (PlanCard) markers.get(i).content.getBinder();
    mapOverlayHost.showPlace(card.getPlace());
    CurvularViews.unbind(pagerModel);
  }

  @Override
  public final void setVisible(boolean visible) {}

  @Override
  public final void onValueChanged(Optional state) {
    // An absent value is treated as an empty list, which clears every pager item once mapView is
    // set.
    PlanningList planningState = (PlanningList) state.or(PlanningList.EMPTY);
    onPlanningListUpdated(planningState);
  }

  @Override
  public final void onPlanningListUpdated(PlanningList state) {
    // Lists.transform returns a lazy view over the old state's item list, taken before
    // planningState is replaced, so the comparison at the end still sees the previous places.
    List orphanedRecommendations =
        Lists.transform(this.planningState.getItems(), PlaceKeyFunction.keyFunction);
    this.planningState = state;
    // The new state is stored even without a pager, so getPlaces and a later update work from it.
    if (mapView == null) {
      return;
    }
    markers = mapView.items;
    markers.clear();
    Map<FeatureId, PageItem<PlanCard>> markersByPlaceloc = new LinkedHashMap<>();
    for (PlanningItem item : state.getItems()) {
      PageItem<PlanCard> markerThumb;
      Provenance provenance = item.getProto();
      FeatureIdProto featureIdProto =
          (provenance.contentCase == 2
                  ? (PlaceContent) provenance.content
                  : PlaceContent.DEFAULT_INSTANCE)
              .featureId;
      if (featureIdProto == null) {
        featureIdProto = FeatureIdProto.DEFAULT_INSTANCE;
      }
      FeatureId planVisitId =
          new FeatureId(featureIdProto.primaryId, featureIdProto.secondaryId);
      // Reuse keeps the existing page and its view; only the card's bound item, state and expanded
      // flag change.
      if (markersByLocation.containsKey(planVisitId)) {
        // See if we can reuse an existing pager thumbnail for this
        markerThumb = markersByLocation.get(planVisitId);
        PlanCard marker = (PlanCard) markerThumb.content.getBinder();
        marker.bindPlan(item, state);
        marker.setExpanded(state.isWritableSocial());
      } else {
        // Didn't find an existing item that matches this plan place; create new marker and pager
        // thumbnail
        ev<String, AccountEntity> entitiesByAccount = state.getEntitiesByAccount();
        boolean writableSocial = state.isWritableSocial();
        // Collect the items with the highest positive vote balance.
        List<PlanningItem> items = planningState.getItems();
        List<PlanningItem> topVoted = new LinkedList<>();
        // Each candidate's score is upvotes minus downvotes, counted over the accounts in the
        // list's entity map. maxScore starts at 0, so negative scores are never collected, and
        // zero scores stay only until a positive score clears them.
        int maxScore = 0;
        for (PlanningItem candidate : items) {
          ImmutableSet voters = (ImmutableSet) planningState.getEntitiesByAccount().keySet();
          Integer score =
              candidate.countVotes(VoteType.UPVOTE, voters)
                  - candidate.countVotes(VoteType.DOWNVOTE, voters);
          if (score.intValue() > maxScore) {
            maxScore = score;
            topVoted.clear();
          }
          if (score.intValue() == maxScore) {
            topVoted.add(candidate);
          }
        }
        // The card is highlighted only when some score is positive and the top group is smaller
        // than min(item count, 4). With scores 3, 3, 1, 0, -1 the two 3s are highlighted (2 < 4);
        // with 2, 2, 2 none is (3 is not below 3). Otherwise membership is tested against ob.a.
        PlanCard marker =
            markerFactory.create(
                EventCode.PLANNING_PLACE_CARD,
                item,
                entitiesByAccount,
                writableSocial,
                (maxScore > 0 && topVoted.size() < Math.min(items.size(), 4)
                        ? ImmutableSet.copyOf(topVoted)
                        : ob.a)
                    .contains(item));
        marker.toggleSelection();

        // Create a pagerview thumbnail
        PlanningCardLayout layout = new PlanningCardLayout();
        markerThumb =
            new PageItem<>(LayoutFactory.bind(layout, marker), item.getProto().itemKey, true);
        ((PlanCard) markerThumb.content.getBinder()).refresh();
      }
      // Items sharing a FeatureId each get a page in markers, but the new map keeps only the last
      // of their pager items.
      markersByPlaceloc.put(planVisitId, markerThumb);
      markers.add(markerThumb);
    }

    // Replacing the map means pager items of places no longer in the list are not reused by a
    // later rebuild.
    markersByLocation = markersByPlaceloc;

    // Collect the locations of all places of the list
    ImmutableList.Builder places = ImmutableList.builder();
    for (Place place : getPlaces()) {
      if (place.getLatLng() != null) {
        places.add(place.getLatLng());
      }
    }
    List removedRecommendationLocations = places.build();

    // If the places changed, re-frame the map to show all the places
    if (!orphanedRecommendations.equals(
            Lists.transform(state.getItems(), PlaceLocationFunction.locationFunction))
        && !removedRecommendationLocations.isEmpty()) {
      // The camera re-frames only when the ordered FeatureIds differ from the previous list's and
      // at least one place has coordinates. A reorder of the same places also counts as a change,
      // because List.equals compares by position.
      mapOverlayHost.showLocations(removedRecommendationLocations);
      if (mapView != null) {
        CurvularViews.unbind(mapView);
      }
    }
  }

  /**
   * Converts each item of the current list into a Place, keeping list order and skipping places
   * whose LatLng is null or exactly 0.0, 0.0.
   */
  public final List<Place> getPlaces() {
    List<Place> recommendations = new ArrayList<>();
    for (PlanningItem place : planningState.getItems()) {
      Place plan = PlanConverter.toPlan(place.getProto());
      if (plan.getLatLng() != null && !plan.getLatLng().equals(new LatLng2(0.0, 0.0))) {
        recommendations.add(plan);
      }
    }
    return recommendations;
  }
}
