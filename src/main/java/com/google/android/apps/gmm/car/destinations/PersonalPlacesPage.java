/*
 * Shows one personal-places category (favorites, want-to-go, home, work or contacts) as a paged
 * list on the car screen, as a CarScreen on the screen stack. The constructor checks and stores
 * its dependencies and picks a logging element for the category. onPush binds the list card,
 * registers for CarRestrictions events, fixes the page size and starts loading places, whose
 * results reach updatePlaces to fill the adapter or show a no-places message. createScreen takes
 * content area and input focus, and onPause gives them back. onPush must run before
 * setTransitionListener, updatePlaces, centerOnIndex and onRemoved, which use the holder and list
 * view it sets.
 */
package com.google.android.apps.gmm.car.destinations;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.alphajump.api.AlphaJumpListener;
import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.ContentLayoutMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.destinations.api.CategoryTabItem;
import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationItem;
import com.google.android.apps.gmm.car.destinations.impl.CarHeader;
import com.google.android.apps.gmm.car.destinations.impl.CategoryTab;
import com.google.android.apps.gmm.car.destinations.impl.CategoryTabActions;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategory;
import com.google.android.apps.gmm.car.home.layout.CarCardLayout;
import com.google.android.apps.gmm.car.home.layout.CarListCardLayout;
import com.google.android.apps.gmm.car.home.layout.CarPlaceLayout;
import com.google.android.apps.gmm.car.menu.CarNavigationState;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stack.ScreenController;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.Threshold;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;

/**
 * Implements the personal places page. There is one of these instances per
 * category-tab used.
 */
public final class PersonalPlacesPage implements CarScreen {

  /**
   * Given to listView in onPush; updatePlaces and centerOnIndex replace or extend its items, so it
   * always mirrors the window of places on screen.
   */
  private final CarPlacesAdapter listAdapter;
  /**
   * Handed to the CategoryTab view model in the constructor; it is built with this page.
   */
  private final CategoryTabActions selectionListener = new DestinationsActions(this);
  private final PersonalCategory category;
  private final CarPlacesManager placeLoader;
  /**
   * Passed to placeLoader for the favorites, want-to-go and contacts loads, which hand back
   * results through it instead of as a return value like the home and work loads.
   */
  private final PlacesResultCallback placesCallback = new PlaceListUpdater(this);
  /**
   * Public and built with this page.
   */
  public final AlphaJumpListener<CarListItem> alphaJumpListener = new AlphaJumpHandler(this);

  // Dependencies are set in the constructor; the screen holder, list view and page size are set
  // in onPush().
  public final Context context;
  /**
   * Created in the constructor; its selected, title and position fields are changed in place and
   * then passed to ed.a.
   */
  public final CategoryTab viewModel;
  /**
   * Null until onPush, so any method that reads it before then throws NullPointerException.
   */
  private dg<CategoryTabItem> screenHolder;
  public final CallbackBatcher screenManager;
  public final ViewStackDrainer carUiController;
  public final CarUiFactory cardFactory;
  public final CarBaseController controller;
  public final ServerParameters carConfig;
  private final ScreenStateManager screenStateManager;

  private final ViewOverlayController viewTransitioner;
  private final ScreenHolder eventSubscriber;
  private final EventBus eventBus;
  public final dh viewBinder;
  private final EventLogger visualElementLogger;
  private final VisualElementRef visualElement;
  /**
   * Null until onPush.
   */
  public PagedListView listView;
  /**
   * The full list from the last updatePlaces call; starts empty, and centerOnIndex takes its
   * windows from it.
   */
  public en<CarListItem> places = en.c();
  public boolean pendingRefresh = false;
  /**
   * Set in onPush(); read by getPageSize() only in lockout mode.
   */
  public int pageSize;
  /**
   * When true, lists are cut to one page and header items stand for the places left out.
   */
  public boolean lockoutEnabled = false;
  /**
   * Index in places of the adapter's first item, counting a leading header; centerOnIndex
   * subtracts it from a place index to get the adapter position.
   */
  public int pageOffset = 0;

  /**
   * Every argument except listAdapter and placeLoader is checked and throws NullPointerException
   * when null; those two are stored as given.
   */
  public PersonalPlacesPage(Context context, CallbackBatcher screenManager, CarBaseController controller,
      ServerParameters carConfig, CarPlacesAdapter listAdapter, CarPlacesManager placeLoader,
      EventBus eventBus, CarUiFactory cardFactory, ViewStackDrainer carUiController,
      PersonalCategory category, ViewOverlayController viewTransitioner,
      ScreenStateManager screenStateManager, EventLogger visualElementLogger, dh viewBinder) {
    this.eventSubscriber = new ScreenHolder(this);
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (screenManager == null) {
      throw new NullPointerException();
    }
    this.screenManager = screenManager;
    if (carConfig == null) {
      throw new NullPointerException();
    }
    this.carConfig = carConfig;
    this.listAdapter = listAdapter;
    this.placeLoader = placeLoader;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (cardFactory == null) {
      throw new NullPointerException();
    }
    this.cardFactory = cardFactory;
    if (carUiController == null) {
      throw new NullPointerException();
    }
    this.carUiController = carUiController;
    if (category == null) {
      throw new NullPointerException();
    }
    this.category = category;
    if (viewTransitioner == null) {
      throw new NullPointerException();
    }
    this.viewTransitioner = viewTransitioner;
    if (viewBinder == null) {
      throw new NullPointerException();
    }
    this.viewBinder = viewBinder;
    if (controller == null) {
      throw new NullPointerException();
    }
    this.controller = controller;
    if (screenStateManager == null) {
      throw new NullPointerException();
    }
    this.screenStateManager = screenStateManager;
    if (visualElementLogger == null) {
      throw new NullPointerException();
    }
    this.visualElementLogger = visualElementLogger;
    // Built last, after selectionListener and context are in place.
    this.viewModel = new CategoryTab(context, selectionListener, category);
    aq categoryVisualElement;
    // Maps the category to the visual element logged in createScreen; a category outside these
    // five throws IllegalStateException, so the page can't be built.
    switch (category) {
      case FAVORITE_PLACES:
        categoryVisualElement = aq.dI;
        break;
      case WANT_TO_GO_PLACES:
        categoryVisualElement = aq.eg;
        break;
      case HOME_PLACE:
        categoryVisualElement = aq.dY;
        break;
      case WORK_PLACE:
        categoryVisualElement = aq.dQ;
        break;
      case CONTACTS:
        categoryVisualElement = aq.dA;
        break;
      default:
        throw new IllegalStateException("Unexpected personal category type: " + category.name());
    }
    this.visualElement = new VisualElementRef(categoryVisualElement);
  }

  /**
   * Each category has two codes chosen by end: centerOnIndex passes true for the header before its
   * window and false for the one after, and updatePlaces passes false for its trailing header.
   */
  private static aq getCategoryVisualElement(PersonalCategory category, boolean end) {
    switch (category) {
      case FAVORITE_PLACES:
        return end ? aq.dH : aq.dG;
      case WANT_TO_GO_PLACES:
        return end ? aq.ef : aq.ee;
      case HOME_PLACE:
        return end ? aq.dX : aq.dW;
      case WORK_PLACE:
        return end ? aq.dP : aq.dO;
      case CONTACTS:
        return end ? aq.dz : aq.dy;
      default:
        throw new IllegalStateException("Unexpected personal category type: " + category.name());
    }
  }

  @Override
  public void onPush() {
    dg<CategoryTabItem> viewModelHolder;
    dh binder = viewBinder;
    CarListCardLayout layout = new CarListCardLayout();
    FrameLayout container = viewTransitioner.containerProvider.getContainer();
    // If binder.d.a returns a holder for this layout, its view is passed with the container to
    // binder.c.a; only when it returns null is a new holder made from binder.b.a.
    dg holder = binder.d.a(layout);
    if (holder != null) {
      binder.c.a(container, holder.a.g, false);
    }
    if (holder == null) {
      cy properties = binder.b.a(
          layout, container, false, true, null);
      holder = new dg<>(properties);
      properties.a(holder);
    }
    viewModelHolder = holder;
    screenHolder = viewModelHolder;
    // The view model is bound before the list view is looked up, and the adapter is set before any
    // load starts so updatePlaces always has a target.
    screenHolder.a(viewModel);
    listView = (PagedListView) screenHolder.a.g.findViewById(CarListCardLayout.viewType);
    listView.f.setClipChildren(false);
    listView.setAdapter(listAdapter);
    // Subscribes eventSubscriber to CarRestrictions events, delivered on the UI thread.
    fn subscriptions = new gf<>();
    subscriptions.a(
        CarRestrictions.class,
        new CarParametersSubscriber(
            CarRestrictions.class, eventSubscriber, ThreadType.UI_THREAD));
    eventBus.register(eventSubscriber, (ge) subscriptions.a());
    if (lockoutEnabled) {
      Threshold threshold = carConfig.getCarParameters().nested;
      if (threshold == null) {
        threshold = Threshold.DEFAULT_INSTANCE;
      }
      // In lockout mode the page is smaller than threshold.zoom, e.g. a zoom of 20 gives a page
      // size of 12; this value is computed only here, so a later change to lockoutEnabled takes
      // effect only after onPush() runs again.
      pageSize = threshold.zoom - 8;
    } else {
      // Outside lockout the zoom value is used as is; a missing nested threshold falls back to
      // DEFAULT_INSTANCE.
      Threshold threshold = carConfig.getCarParameters().nested;
      if (threshold == null) {
        threshold = Threshold.DEFAULT_INSTANCE;
      }
      pageSize = threshold.zoom;
    }
    // In every branch, picking a place raises screenManager.depth, pushes a place screen made by
    // cardFactory onto carUiController's stack, then calls release; the increment comes before the
    // push and release after it.
    switch (category) {
      case FAVORITE_PLACES:
        // Favorites and want-to-go results arrive through placesCallback, not here.
        placeLoader.loadPlaces(place -> {
          screenManager.depth++;
          ViewStackDrainer viewStackDrainer = carUiController;
          ScreenController screen = cardFactory.createPlaceScreen(
              place, null, false, false, null, CarLayoutConstants.ALPHA, false,
              false, true, en.c(),
              new VisualElementRef(aq.fW));
          viewStackDrainer.stack.push(screen);
          screenManager.release();
        }, placesCallback, PersonalCategory.FAVORITE_PLACES);
        break;
      case WANT_TO_GO_PLACES:
        placeLoader.loadPlaces(place -> {
          screenManager.depth++;
          ViewStackDrainer viewStackDrainer = carUiController;
          ScreenController screen = cardFactory.createPlaceScreen(
              place, null, false, false, null, CarLayoutConstants.ALPHA, false,
              false, true, en.c(),
              new VisualElementRef(aq.fW));
          viewStackDrainer.stack.push(screen);
          screenManager.release();
        }, placesCallback, PersonalCategory.WANT_TO_GO_PLACES);
        break;
      case HOME_PLACE:
        // Home and work loaders return their list directly, so updatePlaces runs inside onPush,
        // after listView is set.
        updatePlaces(placeLoader.loadHomePlaces(place -> {
          screenManager.depth++;
          ViewStackDrainer viewStackDrainer = carUiController;
          ScreenController screen = cardFactory.createPlaceScreen(
              place, null, false, false, null, CarLayoutConstants.ALPHA, false,
              false, true, en.c(),
              new VisualElementRef(aq.fW));
          viewStackDrainer.stack.push(screen);
          screenManager.release();
        }));
        break;
      case WORK_PLACE:
        updatePlaces(placeLoader.loadWorkPlaces(place -> {
          screenManager.depth++;
          ViewStackDrainer viewStackDrainer = carUiController;
          ScreenController screen = cardFactory.createPlaceScreen(
              place, null, false, false, null, CarLayoutConstants.ALPHA, false,
              false, true, en.c(),
              new VisualElementRef(aq.fW));
          viewStackDrainer.stack.push(screen);
          screenManager.release();
        }));
        break;
      case CONTACTS:
        // Built as a CarNavigationState instead of passed inline, because it is handed to
        // ContactsLoadedCallback.
        CarNavigationState carNavigationState = place -> {
          screenManager.depth++;
          ViewStackDrainer viewStackDrainer = carUiController;
          ScreenController screen = cardFactory.createPlaceScreen(
              place, null, false, false, null, CarLayoutConstants.ALPHA, false,
              false, true, en.c(),
              new VisualElementRef(aq.fW));
          viewStackDrainer.stack.push(screen);
          screenManager.release();
        };
        PlacesResultCallback callback = placesCallback;
        // When contacts are disabled no load starts, updatePlaces is not called and the view model
        // keeps its earlier state.
        if (placeLoader.contactsEnabled) {
          // The location is read on the calling thread before the load moves to the background
          // executor.
          LocationFix locationFix = placeLoader.locationProvider.getLocation();
          aq eventCode = aq.du;
          placeLoader.executors.getBackgroundExecutor().execute(new ContactsLoadedCallback(placeLoader,
              locationFix, carNavigationState, eventCode, callback));
        }
        break;
      default:
        break;
    }
  }

  /**
   * selected is the inverse of touch mode, and ed.a runs only when that value changes; returns
   * this page.
   */
  @Override
  public CarScreen createScreen() {
    controller.acquireContentArea();
    controller.acquireInputFocus();
    CategoryTab categoryTab = viewModel;
    boolean selected = !controller.isTouchMode();
    if (categoryTab.selected != selected) {
      categoryTab.selected = selected;
      ed.a(categoryTab);
    }
    ScreenStateManager stateManager = screenStateManager;
    ContentLayoutMode demandSpace = ContentLayoutMode.DEMAND_SPACE;
    // Switch to the demand-space mode only if the current mode allows it.
    if (stateManager.transitions.get(stateManager.screenMode).contains(demandSpace)) {
      stateManager.screenMode = demandSpace;
      stateManager.notifyListeners();
    }
    // Logs the category element chosen in the constructor.
    visualElementLogger.keyFor(visualElement);
    return this;
  }

  /**
   * Needs onPush() to have run first, since screenHolder is only set there.
   */
  @Override
  public void setTransitionListener(CarTransitionListener carTransitionListener) {
    viewTransitioner.transition(carTransitionListener,
        screenHolder.a.g, new ScreenLayoutProvider(this));
  }

  /**
   * Undoes createScreen(): content area and input focus are released and the demand-space mode is reset.
   */
  @Override
  public void onPause() {
    controller.releaseContentArea();
    controller.releaseInputFocus();
    screenStateManager.resetScreenMode(ContentLayoutMode.DEMAND_SPACE);
  }

  @Override
  public void onRemoved() {
    // Posts eventSubscriber to the bus, then binds null to the holder; screenHolder itself stays
    // set.
    eventBus.postQuietly(eventSubscriber);
    screenHolder.a((CategoryTabItem) null);
  }

  /**
   * Lockout mode uses the pageSize field set in onPush(), so onPush() must run first or the size is 0;
   * otherwise threshold.limit is read on every call, not zoom.
   */
  private int getPageSize() {
    if (lockoutEnabled) {
      return pageSize;
    } else {
      Threshold threshold = carConfig.getCarParameters().nested;
      return threshold == null ? Threshold.DEFAULT_INSTANCE.limit : threshold.limit;
    }
  }

  /**
   * Example with a page size of 12: 30 places put places 0 to 11 in the adapter, plus in lockout a
   * header carrying 12, the index of the first place left out; 10 places are all set at once; 0
   * places show the no-places message and leave the adapter as it was. Outside lockout a longer
   * list is cut to the page with no header.
   */
  final void updatePlaces(en<CarListItem> updatedPlaces) {
    places = updatedPlaces;
    if (places.isEmpty()) {
      CategoryTab categoryTab = viewModel;
      categoryTab.title = context.getString(R.string.CAR_NO_PLACES_FOUND);
      categoryTab.position = CarPlaceField.MESSAGE;
      ed.a(categoryTab);
    } else {
      int pageSize = getPageSize();
      if (pageSize < places.size()) {
        listAdapter.addItems(new CarPlaceLayout(),
            places.subList(0, pageSize));
        if (lockoutEnabled) {
          listAdapter.addItem(new CarCardLayout(),
              new CarHeader(context.getString(R.string.CAR_LIST_LOCKOUT),
                  getCategoryVisualElement(category, false), pageSize));
        }
        // Needed after addItems and addItem; the setItems branch does not call it here.
        listAdapter.changeNotifier.notifyChanged();
      } else {
        listAdapter.setItems(new CarPlaceLayout(), places);
      }
      // The view model switches from message to list and drops the title; item 0 is passed to the
      // list view's c.e.
      CategoryTab categoryTab2 = viewModel;
      categoryTab2.position = CarPlaceField.LIST;
      categoryTab2.title = null;
      ed.a(categoryTab2);
      PagedListView pagedListView = listView;
      pagedListView.c.e(0);
      pagedListView.b.post(pagedListView.h);
    }
  }

  // Shows a window of places around desiredIndex; in lockout mode, headers stand for the places
  // left out before and after it.
  final void centerOnIndex(int desiredIndex) {
    // Example: page size 12 gives a half of 6; desiredIndex 10 of 30 places gives places 4 to 15.
    // In lockout a header with 3 comes first, so pageOffset is 3 and place 10 lands at adapter
    // position 7; without lockout pageOffset is 4 and it lands at 6. Near an end the window is
    // shorter, e.g. desiredIndex 2 gives places 0 to 7.
    int pageSize = getPageSize() / 2;
    int startIndex = Math.max(desiredIndex - pageSize, 0);
    int endIndex = Math.min(pageSize + desiredIndex, places.size());
    en<CarListItem> subList = places.subList(startIndex, endIndex);
    // Changes the shared items in places: position becomes the index within the window and
    // selected is set to true.
    for (int i = 0; i < subList.size(); i++) {
      CarDestinationItem dest = (CarDestinationItem) subList.get(i);
      dest.position = i;
      dest.selected = true;
    }
    if (lockoutEnabled) {
      // Lockout rebuilds the adapter by clearing its entries and adding headers and places, so
      // notifyChanged has to follow.
      listAdapter.layouts.entries.clear();
      if (startIndex > 0) {
        listAdapter.addItem(new CarCardLayout(), new CarHeader(
            context.getString(R.string.CAR_LIST_LOCKOUT),
            getCategoryVisualElement(category, true), startIndex - 1));
        pageOffset = startIndex - 1;
      } else {
        pageOffset = startIndex;
      }
      listAdapter.addItems(new CarPlaceLayout(), subList);
      if (endIndex < places.size()) {
        listAdapter.addItem(new CarCardLayout(), new CarHeader(
            context.getString(R.string.CAR_LIST_LOCKOUT),
            getCategoryVisualElement(category, false), endIndex));
      }
      listAdapter.changeNotifier.notifyChanged();
    } else {
      listAdapter.setItems(new CarPlaceLayout(), subList);
      pageOffset = startIndex;
    }
    // The local copy shadows the field; the subtraction below relies on it being read after both
    // branches have set it.
    int pageOffset = this.pageOffset;
    PagedListView pagedListView = listView;
    int selectedIndex = desiredIndex - pageOffset;
    pagedListView.c.e(selectedIndex);
    pagedListView.b.post(pagedListView.h);
  }

  /**
   * The same idle state is returned at all times.
   */
  @Override
  public int getState() {
    return StackStates.STATE_IDLE;
  }
}
