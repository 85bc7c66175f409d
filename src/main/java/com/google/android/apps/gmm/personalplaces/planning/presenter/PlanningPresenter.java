/*
 * Presenter that reacts to pager and shortlist events for the planning items. A page change inside
 * the bounds of items moves the pager model to that index, marks it animating, focuses the map on
 * the card's place and then passes the model to ed.a. A shortlist update first passes the current
 * items to ii.a with PlanningLatLngFunction and then replaces planState. A shortlist future feeds
 * the same path, with an absent value treated as the empty list.
 */
package com.google.android.apps.gmm.personalplaces.planning.presenter;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.hybridmap.map.MapController;
import com.google.android.apps.gmm.base.hybridmap.details.PageChangeListener;
import com.google.android.apps.gmm.base.hybridmap.details.PageItem;
import com.google.android.apps.gmm.base.hybridmap.details.PagerFactory;
import com.google.android.apps.gmm.base.hybridmap.details.PagerModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanFactory;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.base.Optional;
import com.google.common.c.ii;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter that follows page changes of the planning items and the current shortlist.
 */
public final class PlanningPresenter implements SheetChangeListener, PageChangeListener,
    ShortlistListener {

  /**
   * LinkedHashMap keeps entries in insertion order, keyed by the FeatureId of each card.
   */
  private Map<FeatureId, PageItem<PlanCard>> itemModels = new LinkedHashMap<>();
  private List<PageItem<?>> items = new ArrayList<>();
  /**
   * Starts as EMPTY rather than null, so the first shortlist update can read the previous items
   * without a null check.
   */
  private PlanningList planState = PlanningList.EMPTY;

  private final MapController mapController;
  private final PlanFactory planningModel;

  @javax.inject.Inject
  public PlanningPresenter(PlanSharingManager planSharingManager, az defaultBase,
      dh binder, MapController mapController,
      PagerFactory pagerFactory, PlanFactory planningModel) {
    this.mapController = mapController;
    this.planningModel = planningModel;
  }

  @Override
  public final void onSheetChanged(BottomSheetState newState) {

  }

  @Override
  public final void onPageChanged(PagerModel pagerModel, int newPosition, boolean fromUser) {
    // Out-of-range positions are ignored. For example, with 3 items, position 3 or -1 leaves the
    // pager and map unchanged.
    if (newPosition >= 0 && newPosition < items.size()) {
      pagerModel.currentIndex = newPosition;
      pagerModel.animating = true;
      PlanCard item = items.get(newPosition).content.getBinder();
      mapController.setFocusedPlace(item.getPlace());
      ed.a(pagerModel);
    }
  }

  @Override
  public final void onShortlistUpdated(PlanningList shortlist) {
    // Runs before the assignment, so ii.a receives the previous shortlist's items, not the new
    // one's.
    ii.a(planState.getItems(), PlanningLatLngFunction.INSTANCE);
    planState = shortlist;
  }

  @Override
  public final void onShortlistFutureReady(Optional shortlist) {
    // An absent Optional becomes PlanningList.EMPTY, so planState is never set to null through
    // this path.
    onShortlistUpdated((PlanningList) shortlist.or(PlanningList.EMPTY));
  }

  @Override
  public final void onLoadingChanged(boolean newLoadingState) {

  }
}
