/*
 * Abstract presenter behind a place sheet. The constructor builds an annotation controller that
 * takes this presenter as its listener, then a sheet view model built from that controller, and an
 * offline banner that is handed out as the ad model. When the controller reports a change,
 * onChanged calls updateCard, which copies the controller's button text and icon into the sheet
 * model and passes the sheet and each present sub-model to ed.a. Visibility queries combine the ad
 * state, the sheet's state, the selected tab and a ready flag set through setReady.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ed;

import javax.annotation.Nullable;

/**
 * ViewModel for the Place Page.
 */
public abstract class PlacePagePresenter implements com.google.android.apps.gmm.place.searchbox.AdPageModel, PlaceAnnotationListener {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/ae/q");

  public final PlaceAnnotationController state;

  public final boolean isInline;

  public final boolean isSticky;

  public boolean expanded;

  public final PlaceSheetViewModel placeCard;

  private final OfflineNewPlaceInfoBanner controller;

  private boolean ready = false;

  public PlacePagePresenter(Activity activity, PlaceAnnotationControllerFactory controllerFactory,
      PlaceSheetViewModelFactory placeSheetViewModelFactory, Ue3LoggingParams
      contextParameters) {
    // Defaults: not a test, no geofence trigger actions, not inline, sticky, and no touch-event
    // logging for the place page.
    this(activity, controllerFactory, placeSheetViewModelFactory, contextParameters,
        false, false, false, true, false);
  }

  public PlacePagePresenter(Activity activity, PlaceAnnotationControllerFactory controllerFactory,
                            PlaceSheetViewModelFactory placeSheetViewModelFactory,
                            Ue3LoggingParams
      contextParameters, boolean isTest,
      boolean hasGeofenceTriggerActions, boolean isInline, boolean isSticky,
      boolean isTouchEventLoggingEnabledForPlacePage) {
    // The controller must exist before the sheet view model below, which is created from it, so
    // both share this one controller.
    this.state = controllerFactory.create(this, contextParameters, isTest,
        hasGeofenceTriggerActions);
    this.controller = new OfflineNewPlaceInfoBanner(activity);
    this.placeCard = placeSheetViewModelFactory.create(this.state, contextParameters,
        isTouchEventLoggingEnabledForPlacePage);
    this.isInline = isInline;
    this.isSticky = isSticky;
  }

  public abstract void restoreState(Bundle savedState);

  public abstract void saveState(Bundle state);

  public abstract void registerHandler(EventBus eventBus);

  public abstract void unregisterHandler(EventBus eventBus);

  public abstract void setPlaceListener(ResultCallback<Place> callback);

  public abstract void setMode(SheetState mode);

  @Nullable
  public abstract CharSequence getTitle();

  @Override
  public final void onChanged() {
    // Passing null keeps the sheet's current state and only refreshes the header and views.
    updateCard(null);
  }

  /**
   * Applies the given sheet state, if any, refreshes the header and rebinds the card views.
   */
  public final void updateCard(@Nullable SheetState sheetState) {
    // A null argument leaves placeCard.sheetState as it was; only a non-null state is stored and
    // then passed, with this presenter, to ed.a.
    if (sheetState != null) {
      placeCard.sheetState  = sheetState;
      ed.a(this);
    }
    placeCard.setHeader(state.buttonText, state.resolveIcon());

    ed.a(placeCard);

    // Each optional model is checked and skipped when null, so a subclass may return null for any
    // of the three.
    if (getHeaderModel() != null) {
      ed.a(getHeaderModel());
    }

    if (getTabHeader() != null) {
      ed.a(getTabHeader());
    }

    if (getRiddlerModel() != null) {
      ed.a(getRiddlerModel());
    }
  }

  @Override
  public Boolean isShowingAd() {
    return false;
  }

  @Override
  public com.google.android.apps.gmm.place.searchbox.AdDisplayModel getAdModel() {
    return controller;
  }

  @Override
  public final Boolean isPhoneVisible() {
    return !isShowingAd() && Boolean.valueOf(placeCard != null && placeCard.isVisible());
  }

  @Override
  public final Boolean isWebsiteVisible() {
    // A visible review forces true before the place-info ordinal is checked; ordinals 0, 4 and 6
    // give true, 1, 2, 3 and 7 give false, and any other value is reported to the logger and
    // treated as hidden.
    if (isReviewVisible()) {
      return true;
    }
    switch (getPlaceInfo().ordinal()) {
      case 0:
      case 4:
      case 6:
        return true;
      case 1:
      case 2:
      case 3:
      case 7:
        return false;
      default:
        Logger.report(new IllegalStateException("Current placemark type not supported"));
        return false;
    }
  }

  @Override
  @Nullable
  public TabsController getTabs() {
    return null;
  }

  @Override
  public Boolean isTabsVisible() {
    return false;
  }

  @Override
  public final Boolean isHoursVisible() {
    // Both conditions are needed: ready=true with the header shown still hides the hours, and the
    // flag starts false until setReady(true).
    return ready && !isHeaderVisible();
  }

  public void setReady(Boolean ready) {
    this.ready = ready;
  }

  public Boolean isShowingHeroImage() {
    return false;
  }

  public Boolean isShowingDetails() {
    return false;
  }

  /**
   * The kind is ignored here, so every kind gets the footer item unless a subclass overrides this.
   */
  public ViewHolderItem getViewModel(PlaceKind kind) {
    return this.getFooter();
  }

  @Override
  @Deprecated
  public final Boolean isPriceVisible() {
    // With an ad the price always shows; otherwise it is hidden on a non-overview tab or when the
    // sheet is HIDDEN or COLLAPSED, and shown for any other sheet state.
    if (isShowingAd()) {
      return true;
    }
    return !isOnNonOverviewTab() && Boolean
      .valueOf(placeCard.sheetState != SheetState.HIDDEN
        && placeCard.sheetState != SheetState.COLLAPSED);
  }

  @Override
  public Boolean isPhotoVisible() {
    return false;
  }

  public final boolean isOnNonOverviewTab() {
    // With the defaults here (getTabs null, isTabsVisible false) this is false; it becomes true
    // only when a subclass supplies visible tabs whose selected tab isn't OVERVIEW.
    TabsController tabsController = getTabs();
    return tabsController != null && isTabsVisible() && tabsController.getSelectedPlace()
        != PlaceTab.OVERVIEW;
  }
}
