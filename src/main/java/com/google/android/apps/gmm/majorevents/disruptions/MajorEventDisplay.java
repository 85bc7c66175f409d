/*
 * Opens or refreshes major-event screens on the activity's fragment stack when an event is
 * selected. Each entry point first asks isActiveSearch whether the top fragment already shows the
 * same id or title with the expected kind. If so, a repeated selection refreshes that fragment or
 * is ignored, so no second copy is stacked. New fragments get the event and display options
 * through a Bundle and are pushed with showFragment.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import android.os.Bundle;
import android.util.Pair;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.cache.ClockProvider;

import java.io.Serializable;

import dagger.Lazy;

/**
 * Displays major events.
 */
public final class MajorEventDisplay implements MajorEventCallback2 {
  private final BaseFragmentActivity fragmentHost;
  private final Lazy<SearchService> searchProvider;
  /**
   * Used only to write the last search request and result into the sheet's bundle.
   */
  private final ClockProvider bundleHelper;
  private final Lazy<MapController> mapProvider;

  @f.b.a_2
  public MajorEventDisplay(BaseFragmentActivity fragmentHost, Lazy<SearchService> searchProvider,
      ClockProvider bundleHelper, Lazy<MapController> mapProvider) {
    this.fragmentHost = fragmentHost;
    this.searchProvider = searchProvider;
    this.bundleHelper = bundleHelper;
    this.mapProvider = mapProvider;
  }

  /**
   * This method only refreshes an existing sheet. When the top fragment is a TYPE_SEARCH entry
   * whose query equals virtualId, it reruns the sheet state controller and updates experiences if
   * the sheet has both a provider and an event. Otherwise it does nothing.
   */
  @Override public final void onEventIdSelected(String virtualId) {
    final String searchInfo = virtualId;
    if (isActiveSearch(searchInfo, EventTypes.TYPE_SEARCH)) {
      android.support.v4.app.k_2 activeFragment = fragmentHost.fragmentStack.peek();
      if (activeFragment instanceof SearchRequestInfo) {
        MajorEventSheetFragment sheetFragment = (MajorEventSheetFragment) activeFragment;
        sheetFragment.sheetStateController.refresh();
        if (sheetFragment.experiencesProvider != null && sheetFragment.event != null) {
          sheetFragment.experiencesProvider.get().update();
        }
      }
    }
  }

  /**
   * Pushes a MajorEventsFragment carrying the event, unless the top fragment is already a
   * TYPE_OTHER entry whose query equals the event title.
   */
  @Override public final void onEventSelected(final MajorEvent event) {
    if (!isActiveSearch(event.eventProto.title, EventTypes.TYPE_OTHER)) {
      BaseFragmentActivity host = fragmentHost;
      MajorEventsFragment fragment = new MajorEventsFragment();
      Bundle extras = new Bundle();
      extras.putParcelable("dw_disruptions_major_event_parcel_key", event);
      fragment.f(extras);
      host.showFragment(fragment, fragment.I());
    }
  }

  @Override public final void onEventSelectedWithMode(MajorEvent event, int mode) {
    if (isActiveSearch(event.eventProto.title, EventTypes.TYPE_SEARCH)) {
      // This event is already on top.
      return;
    }
    BaseFragmentActivity host = fragmentHost;
    Pair pair;
    // This may be null, and then the search state below is not saved.
    pair = searchProvider.get().getLastResult();
    ClockProvider helper = bundleHelper;
    CameraPosition cameraPosition = mapProvider.get().mapView.get().getCamera().position;
    MajorEventSheetFragment sheetFragment = new MajorEventSheetFragment();
    Bundle extras = new Bundle();
    extras.putParcelable("dw_major_event_parcel_key", event);

    // Only MODE_DO_NOT_COLLAPSE (3) stores true here; modes 1 and 2 store false.
    boolean doNotCollapseKey = (ExpandModes.MODE_DO_NOT_COLLAPSE == mode);
    extras.putBoolean("dw_do_not_collapse_key", doNotCollapseKey);
    extras.putBoolean("dw_created_from_map_tap", false);
    extras.putSerializable("dw_previous_camera_state_key", cameraPosition);
    sheetFragment.fromMapTap = false;

    sheetFragment.f(extras);

    // For example, mode 2 gives COLLAPSED, while mode 1, mode 3 or any other int gives EXPANDED,
    // which is stored as its ordinal.
    SheetState expandMode = (ExpandModes.MODE_COLLAPSED == mode)
        ? SheetState.COLLAPSED
        : SheetState.EXPANDED;
    if (expandMode != null) {
      extras.putInt("savedExpandingState", expandMode.ordinal());
    }
    // Both halves must be non-null, and they are cast to Serializable, so a value of another type
    // throws ClassCastException here.
    if (pair != null && pair.first != null && pair.second != null) {
      helper.putSerializable(extras, "dw_active_search_request_key", (Serializable) pair.first);
      helper.putSerializable(extras, "dw_active_search_result_key", (Serializable) pair.second);
    }
    host.showFragment(sheetFragment, sheetFragment.I());
  }

  // Returns true if the top fragment is a SearchRequestInfo with the given kind and query.
  private boolean isActiveSearch(String searchInfo, int kind) {
    android.support.v4.app.k_2 activeFragment = fragmentHost.fragmentStack.peek();
    if (activeFragment instanceof SearchRequestInfo) {
      SearchRequestInfo searchInfo2 = (SearchRequestInfo) activeFragment;
      // getQuery() is the receiver of equals, so a null searchInfo just returns false.
      return (searchInfo2 != null && (searchInfo2.getKind() == kind)
          && searchInfo2.getQuery().equals(searchInfo));
    }
    return false;
  }
}
