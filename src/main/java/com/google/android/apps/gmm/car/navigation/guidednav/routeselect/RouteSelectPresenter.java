/*
 * Presents the route options screen during guided navigation as a CarScreen. The constructor
 * builds three callout rows, indices 0 to 2, plus an extra row whose action forwards to
 * onRouteSelectionDone. onPush inflates RouteSelectLayout, fills the paged list, attaches
 * listeners and registers a scroll handler. createScreen switches the map to route overview and
 * shows alternates, onPause reverses that, and onRemoved empties the list and detaches listeners.
 * viewHolder and adapter exist only between onPush and onRemoved, so setTransitionListener must
 * come after onPush. focusPending starts true and only RouteSelectListener.moveDown clears it. It
 * decides whether onPause or onRemoved resumes guidance.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.mapinteraction.controller.PreZoomListener;
import com.google.android.apps.gmm.car.navigation.guidednav.continuenav.ContinueNavMode;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.navigation.hud.GuidedNavAlternatesController;
import com.google.android.apps.gmm.car.routeselect.CalloutActionListener;
import com.google.android.apps.gmm.car.routeselect.CalloutViewModelImpl;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.di;
import com.google.common.c.bb;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;

import java.util.Collection;

/** Guided nav route options presenter. */
public final class RouteSelectPresenter implements CarScreen {

  /**
   * Passed to eventBus.keyFor each time createScreen runs.
   */
  private final VisualElementRef loggingParams = new VisualElementRef(aq.fc);

  /**
   * Public so that RouteSelectListener and ScrollFocusListener can read and set the selection.
   */
  public final RouteSelection routeSelectModel;
  /**
   * Public because RouteSelectListener.moveDown drains its stack.
   */
  public final ViewStackDrainer carUi;

  private final ContinueNavViewModelImpl guidedNavState;
  private final DistanceFormatter executor;
  private final EventLogger eventBus;
  private final dh viewFactory;
  private final CarApi apiController;
  private final ScreenStateManager uiStateManager;
  private final MapButtonsController mapInteractionRegistry;
  private final GuidedNavAlternatesController navigationStateManager;
  private final EventBus eventRegistry;
  private final CarScreenRouter routeSelectSurface;
  private final PresenterHolder presenterHolder;
  public final NavigationView navigationController;

  /**
   * Set in onPush; ScrollFocusListener and ScrollEventHandler read it, so neither may run before
   * onPush.
   */
  public PagedListView pagedListView;
  private dg<RouteSelectViewModel> viewHolder;
  private RouteSelectAdapter adapter;

  /**
   * True until a move down from a callout row. It is never set back to true, so after one move
   * down, guidance resumes only in onRemoved.
   */
  public boolean focusPending = true;

  /** Creates the presenter and its route rows. */
  public RouteSelectPresenter(
      ContinueNavViewModelImpl navModel,
      DistanceFormatter formatter,
      EventLogger eventBus,
      dh viewFactory,
      CarApi apiManager,
      MapButtonsController mapInteractionRegistry,
      EventBus eventRegistry,
      ScreenStateManager uiStateManager,
      CarContext carContext,
      ViewStackDrainer carUi,
      NavigationView navigationController,
      RouteSelection routeSelectModel,
      GuidedNavAlternatesController navigationStateManager,
      RouteSelectCallback routeSelectListener,
      CarScreenRouter routeSelectSurface) {
    if (carContext == null) {
      throw new NullPointerException();
    }
    if (navModel == null) {
      throw new NullPointerException();
    } else {
      guidedNavState = navModel;
    }
    if (formatter == null) {
      throw new NullPointerException();
    } else {
      this.executor = formatter;
    }
    if (eventBus == null) {
      throw new NullPointerException();
    } else {
      this.eventBus = eventBus;
    }
    if (viewFactory == null) {
      throw new NullPointerException();
    } else {
      this.viewFactory = viewFactory;
    }
    if (apiManager == null) {
      throw new NullPointerException();
    } else {
      apiController = apiManager;
    }
    if (mapInteractionRegistry == null) {
      throw new NullPointerException();
    } else {
      this.mapInteractionRegistry = mapInteractionRegistry;
    }
    if (eventRegistry == null) {
      throw new NullPointerException();
    } else {
      this.eventRegistry = eventRegistry;
    }
    if (uiStateManager == null) {
      throw new NullPointerException();
    } else {
      this.uiStateManager = uiStateManager;
    }
    if (carUi == null) {
      throw new NullPointerException();
    } else {
      this.carUi = carUi;
    }
    if (navigationController == null) {
      throw new NullPointerException();
    } else {
      this.navigationController = navigationController;
    }
    if (routeSelectModel == null) {
      throw new NullPointerException();
    } else {
      this.routeSelectModel = routeSelectModel;
    }
    if (navigationStateManager == null) {
      throw new NullPointerException();
    } else {
      this.navigationStateManager = navigationStateManager;
    }
    if (routeSelectSurface == null) {
      throw new NullPointerException();
    } else {
      this.routeSelectSurface = routeSelectSurface;
    }

    // The lambda defers the call to routeSelectListener until the extra row invokes it.
    extraLayout =
        new RouteSelectViewModelImpl2(
            apiManager.getContext(), () -> routeSelectListener.onRouteSelectionDone(),
            routeSelectModel);
    // One callout row for each of the three route options.
    com.google.common.c.eo<CalloutViewModelImpl> builder = en.g();
    // selectionListener is a field initializer, and Java runs those before the constructor body,
    // so it is non-null here even though it is declared later in the class.
    for (int i = 0; i < 3; i++) {
      builder.b(
          new CalloutViewModelImpl(
              routeSelectModel,
              i,
              selectionListener,
              apiController,
              true,
              executor,
              this.viewFactory.a,
              true,
              true));
    }
    // viewModel is given this same list, so ChildSelectionListener updates exactly the rows that
    // onPush puts in the adapter.
    routeRows = builder.a();
    viewModel = new RouteSelectViewModelImpl(routeSelectModel, routeRows);
    // The holder is both the key for the event handlers registered in onPush and the target that
    // ScrollEventHandler reads.
    presenterHolder = new PresenterHolder(this);
  }

  @Override
  public final void onPush() {
    RouteSelectLayout layout = new RouteSelectLayout();
    ViewGroup parent = routeSelectSurface.getContainer();
    // If viewFactory.d.a returns a holder, its existing view and the parent go to viewFactory.c.a.
    // Otherwise a new holder is built from a tree made by viewFactory.b.a and linked back to that
    // tree.
    dg holder = viewFactory.d.a(layout);
    if (holder != null) {
      viewFactory.c.a(parent, holder.a.g, false);
    }
    if (holder == null) {
      cy propertyTree = viewFactory.b.a(layout, parent, false, true, null);
      holder = new dg<>(propertyTree);
      propertyTree.a(holder);
    }
    viewHolder = holder;
    View view = viewHolder.a.g;
    adapter = new RouteSelectAdapter(viewFactory);
    // This works only because RouteSelectLayout gives the list child this id.
    pagedListView = (PagedListView) view.findViewById(RouteSelectLayout.pagedListViewId);
    pagedListView.setAdapter(adapter);
    PagedListView plv = pagedListView;
    plv.d = 2;
    plv.a();
    PagedListView plv2 = pagedListView;
    plv2.f.ad = true;
    // The listener removes itself on its first callback, so it focuses the selected row only once
    // per push.
    plv2.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollFocusListener(this));

    // This must stay paired with the removeListener call in onRemoved, or the old view model keeps
    // receiving selection changes.
    viewModel.routeSelectModel.addListener(viewModel.childListener);

    // Add the route rows and the extra row to the adapter.
    RouteSelectAdapter rowAdapter = adapter;
    RouteSelectHeaderTemplate rowLayout = new RouteSelectHeaderTemplate();
    Collection rows = routeRows;
    RouteSelectTemplate extraRowLayout = new RouteSelectTemplate();
    RouteSelectViewModel2 extraRow = extraLayout;
    // Clearing first keeps a second push from appending duplicate rows.
    rowAdapter.items.a.clear();
    // Example: with maxRowCount 4 and an extra row, maxRows becomes 3, so all three route rows fit
    // and the extra row is fourth. With maxRowCount 3, only rows 0 and 1 are added before the
    // extra row.
    int maxRows = rowAdapter.maxRowCount;
    // Leave room for the extra row.
    if (extraRow != null) {
      maxRows--;
    }
    // Rows are added in index order, so any cut from the limit drops the highest indices.
    for (di row : (Collection<di>) rows) {
      if (rowAdapter.items.a.size() >= maxRows) {
        break;
      }
      com.google.android.libraries.curvular.a.f_2 items = rowAdapter.items;
      ca item = com.google.android.libraries.curvular.v.a(rowLayout, row);
      items.a.add(item);
      bs itemLayout = item.a();
      // Once items.c is nonzero, adding an item whose layout index in items.d is at or above
      // items.c throws, and items.a is left holding the item already added.
      if (items.c != 0 && items.d.get(itemLayout).intValue() >= items.c) {
        throw new IllegalArgumentException(
            String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
      }
      // A layout not yet in items.d gets the current key count as its index; on an empty map the
      // header template gets 0 and the extra-row template 1.
      if (!items.d.containsKey(itemLayout)) {
        bb viewTypes = items.d;
        viewTypes.put(itemLayout, viewTypes.keySet().size());
      }
    }
    // The extra row is always appended last, after the route rows.
    if (extraRow != null) {
      com.google.android.libraries.curvular.a.f_2 items = rowAdapter.items;
      ca item = com.google.android.libraries.curvular.v.a(extraRowLayout, extraRow);
      items.a.add(item);
      bs itemLayout = item.a();
      if (items.c != 0 && items.d.get(itemLayout).intValue() >= items.c) {
        throw new IllegalArgumentException(
            String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
      }
      if (!items.d.containsKey(itemLayout)) {
        bb viewTypes = items.d;
        viewTypes.put(itemLayout, viewTypes.keySet().size());
      }
    }
    rowAdapter.e.b();

    // The view is bound to viewModel only after the adapter rows are in place.
    viewHolder.a(viewModel);
    // The handler for RouteRequestParams events passes 0 to pagedListView.c.e and posts plv.h. It
    // is registered under presenterHolder, the same object given to postQuietly in onRemoved.
    fn handlers = new gf<>();
    handlers.a(
        RouteRequestParams.class,
        new ScrollEventHandler<>(RouteRequestParams.class, presenterHolder));
    eventRegistry.registerHandlers(presenterHolder, (ge) handlers.a());
  }

  @Override
  public final void setTransitionListener(CarTransitionListener transitionListener) {
    // viewHolder is null before onPush and after onRemoved, so this call needs a pushed, not yet
    // removed screen.
    routeSelectSurface.showView(transitionListener, viewHolder.a.g);
  }

  @Override
  public final CarScreen createScreen() {
    // This route overview mode is the one that onPause clears.
    uiStateManager.setCameraMode(CameraMode.ROUTE_OVERVIEW);
    mapInteractionRegistry.setMapButtonsListener(mapInteractionListener);
    GuidedNavAlternatesController alternates = navigationStateManager;
    RouteSelection selection = routeSelectModel;
    if (selection == null) {
      throw new NullPointerException();
    }
    // Alternates are enabled with the current selection and rendered at once with the present map
    // state and night mode; onPause mirrors these three steps with false and null.
    alternates.enabled = true;
    alternates.routeSelection = selection;
    alternates.renderer.render(alternates.mapState.get(), alternates.options.nightMode.value);
    eventBus.keyFor(loggingParams);
    ContinueNavViewModelImpl navState = guidedNavState;
    ContinueNavMode initialMode = navState.initialMode;
    // This throws before any nav state changes, so a null initialMode leaves mode and page
    // untouched.
    if (initialMode == null) {
      throw new NullPointerException();
    }
    // Each time the screen is created, the nav state returns to its initial mode and page 0 before
    // the host refreshes.
    navState.mode = initialMode;
    navState.page = 0;
    navState.host.refresh();
    navigationController.onRouteOverviewShown();
    return this;
  }

  @Override
  public final void onPause() {
    // This reverses createScreen: alternates off, camera mode cleared, map buttons listener
    // removed.
    GuidedNavAlternatesController alternates = navigationStateManager;
    alternates.enabled = false;
    alternates.routeSelection = null;
    alternates.renderer.render(alternates.mapState.get(), alternates.options.nightMode.value);
    // Clear the camera mode.

    uiStateManager.clearCameraMode(CameraMode.ROUTE_OVERVIEW);
    mapInteractionRegistry.setMapButtonsListener(null);
    // True here means no move down happened, so guidance resumes now; otherwise onRemoved does it.
    if (focusPending) {
      navigationController.resumeGuidance();

    }
    navigationController.onRouteOverviewHidden();
  }

  @Override
  public final void onRemoved() {
    // presenterHolder is the same object that the handlers were registered under in onPush.
    eventRegistry.postQuietly(presenterHolder);
    viewHolder.a((RouteSelectViewModel) null);
    RouteSelectAdapter adapterLocal = this.adapter;
    // The null check and the reset let a second onRemoved skip the adapter work.
    if (adapterLocal != null) {
      adapterLocal.items.a.clear();
      adapterLocal.e.b();
      this.adapter = null;
    }
    viewModel.routeSelectModel.removeListener(viewModel.childListener);
    this.viewHolder = null;
    // This is the counterpart of the check in onPause, so guidance resumes in onPause or in
    // onRemoved, never both.
    if (!this.focusPending) {
      navigationController.resumeGuidance();
    }
  }


  @Override
  public final int getState() {
    // Always idle, whatever the lifecycle state.
    return StackStates.STATE_IDLE;
  }

  private final RouteSelectViewModel2 extraLayout;
  private final en<CalloutViewModelImpl> routeRows;
  private final RouteSelectViewModelImpl viewModel;

  /**
   * Built at instance init so the constructor can give it to each callout row.
   */
  private final CalloutActionListener selectionListener = new RouteSelectListener(this);

  private final PreZoomListener mapInteractionListener = new MapInteractionCallback(this);
}
