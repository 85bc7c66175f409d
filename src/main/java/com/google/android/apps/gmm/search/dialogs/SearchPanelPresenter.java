/*
 * Assembles a `PageBuilder` describing the search sheet. It uses the header view, the controller's
 * search panel view, optional layer views and map options. The map options depend on whether a
 * waypoint insertion is pending. `buildRestrictedView` reuses `buildView` and then adds the
 * restriction content and narrows the allowed sheet states.
 */
package com.google.android.apps.gmm.search.dialogs;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.display.listeners.ViewState;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.search.model.SearchResultsModel;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.logging.aq;
import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.List;

/**
 * Creates the sheet state for the search panel.
 */
public class SearchPanelPresenter {
  private static final String tag = SearchPanelPresenter.class.getName();
  private final Lazy<LayerPanel> layerManagerProvider;
  private final ViewState resourceProvider;
  private final ResultCallback<SearchResult> routeStateProvider;
  /**
   * Used only to fetch, and attach when visible, the search panel view that becomes the sheet
   * content.
   */
  public final SearchOverlayController controller;
  @Nullable
  public ViewModelHolder<ViewHolderItem> headerProvider;
  @Nullable
  public ViewModelHolder<SearchResultsModel> restrictionProvider;

  public SearchPanelPresenter(
      Lazy<LayerPanel> layerManagerProvider,
      ViewState resourceProvider,
      @Nullable ViewModelHolder<ViewHolderItem> headerProvider,
      @Nullable ViewModelHolder<SearchResultsModel> restrictionProvider,
      SearchOverlayController controller,
      ResultCallback<SearchResult> routeStateProvider) {
    this.layerManagerProvider = layerManagerProvider;
    this.resourceProvider = resourceProvider;
    this.headerProvider = headerProvider;
    this.restrictionProvider = restrictionProvider;
    this.controller = controller;
    this.routeStateProvider = routeStateProvider;
  }

  /**
   * Runs `buildView` first, so the panel may already be attached before a missing restriction
   * holder raises the exception.
   */
  public final PageBuilder buildRestrictedView(
      List<Place> places, int peekHeight, boolean inRouteWayPoint, boolean hideLayers) {
    PageBuilder page = buildView(places, peekHeight, hideLayers);
    if (restrictionProvider == null) {
      throw new NullPointerException();
    }
    page = page.addView(restrictionProvider.properties.view, R.id.search_restriction_content);

    // By default the sheet can be hidden, expanded or full vertically, but only hidden or full
    // horizontally; inside a route waypoint, vertical also loses the expanded state.
    SheetStatePolicy verticalPolicy = SheetStatePolicy.HIDDEN_EXPANDED_FULL_POLICY;
    SheetStatePolicy horizontalPolicy = SheetStatePolicy.HIDDEN_FULL_POLICY;
    if (inRouteWayPoint) {
      verticalPolicy = SheetStatePolicy.HIDDEN_FULL_POLICY;
      horizontalPolicy = SheetStatePolicy.HIDDEN_FULL_POLICY;
    }
    page.state.verticalMode = verticalPolicy;
    page.state.horizontalMode = horizontalPolicy;
    return page;
  }

  /**
   * Throws if no header holder is set. The peekHeight argument is stored as the content height,
   * while the peek height field takes `AnimationStates.STATE_PAUSED`.
   */
  public final PageBuilder buildView(List<Place> places, int peekHeight, boolean hideLayers) {
    PageBuilder page = new PageBuilder();

    if (headerProvider == null) {
      throw new NullPointerException();
    }
    View headerView = headerProvider.properties.view;
    int gapHeight = AnimationStates.STATE_PAUSED;
    View scrim = null;
    boolean scrimOnlyWhenCollapsed = false;

    page.state.headerView = headerView;
    page.state.peekHeight = gapHeight;
    page.state.overlayView = scrim;
    page.state.visible = true;

    if (scrimOnlyWhenCollapsed) {
      page.state.isScrollable = true;
    }

    page.state.pendingState = 2;

    MapViewOptions options = MapViewOptions.createDefault();
    // Pinning follows the focus state of the view state object.
    options.pinned = resourceProvider.isFocused();
    options.pageType = aq.abS;
    // The map is flat only when no waypoint insertion is pending.
    options.flat = (routeStateProvider.get().waypointInsertion == null);
    options.animating = true;

    page.state.mapOptions = options;

    page.state.currentState = SheetState.EXPANDED;
    page.state.contentHeight = peekHeight;
    page.state.places = places;

    // `getSearchView` itself attaches the panel when visible, so content is set only when a panel
    // exists at all.
    if (controller.getSearchView() != null) {
      controller.openSearchPanelIfVisible();
      View contentView = controller.getSearchView();

      page.state.contentView = contentView;
    }

    // Layer views are added only when the caller allows layers and the layer panel is showing;
    // otherwise the transient list is left as the page builder created it.
    if ((!hideLayers) && (layerManagerProvider.get().isVisible())) {
      View transientView = layerManagerProvider.get().getView();

      // Cleared first so at most one layer view is present, and a null view leaves the list empty.
      page.state.transientViews.clear();
      if (transientView != null) {
        page.state.transientViews.add(transientView);
      }
    }
    return page;
  }
}
