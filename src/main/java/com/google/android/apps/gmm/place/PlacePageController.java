/*
 * Drives the place page for one shown place. showPlace resets per-place state, attaches the
 * my-location controller and the page view to the place source, and, when place cards are enabled,
 * moves the place card controller's listener to that source. updatePlace reacts to later place
 * data, saveState and restoreState capture and reapply recycler state around binding, and release
 * hides the location UI and the map place. savedState, placeType and locationRequested are shared
 * between these calls and reset by each showPlace.
 */
package com.google.android.apps.gmm.place;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.camera.PeekCameraController;
import com.google.android.apps.gmm.base.camera.PlaceMapController;
import com.google.android.apps.gmm.base.camera.PlaceSliderListener;
import com.google.android.apps.gmm.base.camera.PlaceSliderModuleFactory;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationUiController;
import com.google.android.apps.gmm.place.api.PageView;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageHolder;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.gmm.place.searchbox.AdPageModel;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationController;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.search.placecards.PlaceCardFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.BasePlaceCard;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.ed;

public final class PlacePageController {
  private final ServerParameters featureConfig;
  public final PlaceSliderListener placeAccessor;
  public final PeekCameraController loadingState;
  public final PlaceMapController controller;
  public final com.google.android.apps.gmm.search.placecards.PlaceCardController placeCards;
  public final PageView pageModel;
  public final PlacePageView pageView;
  public final PlacePagePresenter cardsState;
  /**
   * Recycler state captured by saveState and applied once by restoreState; showPlace clears it so
   * a new place never receives the previous place's saved state.
   */
  @f.a.a_2
  private Parcelable savedState;
  /**
   * Kind of the place last seen, compared in updatePlace to decide whether a different card view
   * model must be bound.
   */
  private PlaceKind placeType;
  public MyLocationUiController myLocation;
  /**
   * Limits the myLocation.reset() in updatePlace to at most once per showPlace.
   */
  private boolean locationRequested;

  /**
   * cardsState is read from pageView.presenter before its state is taken; the place card
   * controller is then built from the value each provider of placeCardFactory yields plus
   * foregroundRunner and that state, checked with argument indexes 1 to 8.
   */
  PlacePageController(PlaceCardFactory placeCardFactory,
      ServerParameters featureConfig, PageView pageModel, PlaceMapController controller,
      dagger.b_2<PlaceSliderModuleFactory> navigationModule, PlaceSliderListener placeAccessor,
      PeekCameraController loadingState, PlacePageView pageView, Runnable foregroundRunner) {
    this.featureConfig = featureConfig;
    this.pageModel = pageModel;
    this.controller = controller;
    this.placeAccessor = placeAccessor;
    this.loadingState = loadingState;
    this.pageView = pageView;
    this.cardsState = pageView.presenter;
    PlaceAnnotationController placeState = this.cardsState.state;
    this.placeCards = new com.google.android.apps.gmm.search.placecards.PlaceCardController(
        PlaceCardFactory.checkArgumentNotNull(placeCardFactory.bindingsProvider.a(), 1),
        PlaceCardFactory.checkArgumentNotNull(placeCardFactory.viewFactoryProvider.a(), 2),
        PlaceCardFactory.checkArgumentNotNull(placeCardFactory.layoutProvider.a(), 3),
        PlaceCardFactory.checkArgumentNotNull(placeCardFactory.clockProvider.a(), 4),
        PlaceCardFactory.checkArgumentNotNull(placeCardFactory.planningProvider.a(), 5),
        PlaceCardFactory.checkArgumentNotNull(placeCardFactory.featureConfigProvider.a(), 6),
        PlaceCardFactory.checkArgumentNotNull(foregroundRunner, 7),
        PlaceCardFactory.checkArgumentNotNull(placeState, 8));
  }

  public final void showPlace(ResultCallback<Place> container, boolean hidesNavigation,
      MyLocationUiController myLocation) {
    // container must hold a place; otherwise NullPointerException is thrown before any state is
    // touched.
    Place placeMark = container.get();
    if (placeMark == null) {
      throw new NullPointerException();
    } else {
      savedState = null;
      locationRequested = false;
      this.myLocation = myLocation;
      pageView.setVisibility(0);
      PlacePagePresenter presenter = cardsState;
      if (presenter != null) {
        // The presenter is marked expanded exactly when the caller does not hide navigation, e.g.
        // hidesNavigation false gives expanded true.
        presenter.expanded = !hidesNavigation;
        myLocation.attachCard(placeMark);
        PlaceAnnotationController state = cardsState.state;
        if (state != null) {
          myLocation.attachPlace(state);
        }
      }

      pageView.setPlacemarkRef2(container, true);
      placeType = placeMark.getKind();
      if (featureConfig.getEnableFeatureParameters().placecardsEnabled) {
        com.google.android.apps.gmm.search.placecards.PlaceCardController placeCards =
            this.placeCards;
        ResultCallback<Place> placeSource = placeCards.placeSource;
        // Switching to a new source while attached removes the listener from the old source and
        // adds it to container on the clock's executor, so the listener hears one source at a
        // time. When the source is unchanged or the controller is not attached, only the source is
        // stored and any existing binding is given it.
        if (placeSource != container && placeCards.attached) {
          if (placeSource != null) {
            Listener<Place> placeListener = placeCards.placeListener;
            if (placeSource == null) {
              throw new NullPointerException();
            } else if (placeListener == null) {
              throw new NullPointerException();
            } else {
              placeSource.removeListener(placeListener);
            }
          }

          placeCards.placeSource = container;
          ClockProvider clock = placeCards.clock;
          placeSource = placeCards.placeSource;
          Listener<Place> placeListener = placeCards.placeListener;
          if (placeSource == null) {
            throw new NullPointerException();
          } else if (placeListener == null) {
            throw new NullPointerException();
          } else {
            placeSource.addListener(placeListener, clock.executor.a());
          }
        } else {
          placeCards.placeSource = container;
          BasePlaceCard binding = placeCards.binding;
          if (binding != null) {
            binding.updatePlace(placeCards.placeSource);
          }
        }
      }
    }
  }

  /**
   * Binds the presenter to the layout holder, rebinds the current view model if there is one, then
   * applies and clears the state captured by saveState so it is used only once.
   */
  public final void restoreState() {
    PlacePagePresenter presenter = cardsState;
    if (presenter != null) {
      pageView.layoutHolder.a(presenter);
      if (cardsState.getCurrentViewModel() != null) {
        pageModel.bind(cardsState.getCurrentViewModel());
      }

      if (savedState != null) {
        ed.a(pageView, StyleKeys.recyclerStyle, RecyclerView.class).y.a(savedState);
        savedState = null;
      }

    }
  }

  /**
   * Counterpart of restoreState: resets the page model, captures the recycler state from y.d(),
   * passes 0.0F to the hero view's b, calls the content controller's a() and passes null to the
   * layout holder.
   */
  public final void saveState() {
    pageModel.reset();
    savedState = ed.a(pageView, StyleKeys.recyclerStyle, RecyclerView.class).y.d();
    HeroImageHolder imageHolder = pageView.heroImageHolder;
    imageHolder.heroView.b(0.0F);
    ed.a(imageHolder.heroView);
    pageView.presenter.getContentController().a();
    pageView.layoutHolder.a((AdPageModel) null);
  }

  /**
   * Hides the location controller only when one is set and visible, then hides the map place and
   * clears the peek camera's target.
   */
  public final void release() {
    if (myLocation != null && myLocation.isVisible()) {
      myLocation.hide();
    }

    controller.hidePlace();
    loadingState.target = null;
  }

  /**
   * Each call reattaches the location card to the new place data; the view state comes from
   * placeAccessor.currentState.
   */
  public final void updatePlace(Place placeMark, boolean showDestination) {
    pageView.setViewState(placeAccessor.currentState);
    if (myLocation != null) {
      myLocation.attachCard(placeMark);
    }

    if (showDestination && !locationRequested && myLocation != null) {
      locationRequested = true;
      myLocation.reset();
    }

    // Rebinding happens only when the kind changes, e.g. a place shown with one kind and then
    // updated to another binds the view model for the new kind, while repeated updates of the same
    // kind keep the binding; a null view model leaves the old one bound.
    if (placeType != placeMark.getKind()) {
      placeType = placeMark.getKind();
      ViewHolderItem card = cardsState.getViewModel(placeType);
      if (card != null) {
        pageModel.bind(card);
      }
    }

  }
}
