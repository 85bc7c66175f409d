/*
 * Builds PlacePageViewModel instances by combining per-call flags and listeners with collaborators
 * taken from seventeen injected providers. The constructor checks that each provider is non-null.
 * On every call, create calls get on each provider and checks each result. It then passes sixteen
 * of the results, together with the caller's arguments, to the PlacePageViewModel constructor. All
 * null checks go through requireNonNull, which throws a NullPointerException whose message carries
 * an argument index.
 */
package com.google.android.apps.gmm.place;

import android.support.v4.app.z;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarFactory;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarProvider;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.detail.api.PlaceCardList;
import com.google.android.apps.gmm.place.detail.api.PlaceCardSource;
import com.google.android.apps.gmm.place.header.PlaceHeaderModule;
import com.google.android.apps.gmm.place.header.card.HeaderDependencies;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderLayoutBinder;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.impl.PhotoHeroListModel;
import com.google.android.apps.gmm.place.placecard.OfflineNewPlaceInfoBanner;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerPageController;
import com.google.android.apps.gmm.place.tabs.impl.PlaceTabsControllerFactory;
import com.google.android.apps.gmm.shared.events.EventBus;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceComponentFactory {

  /**
   * Providers are stored unresolved; create calls get on each one every time it runs.
   */
  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<EventBus> contextProvider;
  private final Provider<PlaceCardList> placeDetailsProvider;
  private final Provider<PlaceCardSource> placeCategoriesProvider;
  private final Provider<PlaceAnnotationControllerFactory> placeMenuProvider;
  private final Provider<PlaceSheetViewModelFactory> placeSectionProvider;
  private final Provider<PlaceActionBarFactory> placeRouteProvider;
  private final Provider<PlaceActionBarProvider> placeActionProvider;
  private final Provider<PlaceTabsControllerFactory> placeTabsProvider;
  private final Provider<PhotoHeroListModel> heroImageProvider;
  private final Provider<HeaderDependencies> placeHeaderProvider;
  private final Provider<PlaceHeaderPresenterFactory> placeHeaderStateProvider;
  private final Provider<RiddlerPageController> riddlerPlaceProvider;
  private final Provider<OfflineNewPlaceInfoBanner> placeEditorProvider;
  private final Provider<PlaceHeaderLayoutBinder> placeHeaderCardProvider;
  private final Provider<PlaceHeaderModule> placeHeaderConfigProvider;
  private final Provider<SheetController> viewTouchListenerProvider;

  @Inject
  public PlaceComponentFactory(Provider<BaseFragmentActivity> fragmentProvider, Provider<EventBus> contextProvider, Provider<PlaceCardList> placeDetailsProvider, Provider<PlaceCardSource> placeCategoriesProvider, Provider<PlaceAnnotationControllerFactory> placeMenuProvider, Provider<PlaceSheetViewModelFactory> placeSectionProvider, Provider<PlaceActionBarFactory> placeActionBarProvider, Provider<PlaceActionBarProvider> placeActionProvider, Provider<PlaceTabsControllerFactory> placeTabsProvider, Provider<PhotoHeroListModel> heroImageProvider, Provider<HeaderDependencies> placeHeaderProvider, Provider<PlaceHeaderPresenterFactory> placeHeaderStateProvider, Provider<RiddlerPageController> riddlerPlaceProvider, Provider<OfflineNewPlaceInfoBanner> placeEditorProvider, Provider<PlaceHeaderLayoutBinder> placeHeaderCardProvider, Provider<PlaceHeaderModule> placeHeaderConfigProvider, Provider<SheetController> viewTouchListenerProvider) {
    // Indices 1 to 17 follow constructor parameter order, so an exception message identifies which
    // provider was null.
    this.fragmentProvider = requireNonNull(fragmentProvider, 1);
    this.contextProvider = requireNonNull(contextProvider, 2);
    this.placeDetailsProvider = requireNonNull(placeDetailsProvider, 3);
    this.placeCategoriesProvider = requireNonNull(placeCategoriesProvider, 4);
    this.placeMenuProvider = requireNonNull(placeMenuProvider, 5);
    this.placeSectionProvider = requireNonNull(placeSectionProvider, 6);
    this.placeRouteProvider = requireNonNull(placeActionBarProvider, 7);
    this.placeActionProvider = requireNonNull(placeActionProvider, 8);
    this.placeTabsProvider = requireNonNull(placeTabsProvider, 9);
    this.heroImageProvider = requireNonNull(heroImageProvider, 10);
    this.placeHeaderProvider = requireNonNull(placeHeaderProvider, 11);
    this.placeHeaderStateProvider = requireNonNull(placeHeaderStateProvider, 12);
    this.riddlerPlaceProvider = requireNonNull(riddlerPlaceProvider, 13);
    this.placeEditorProvider = requireNonNull(placeEditorProvider, 14);
    this.placeHeaderCardProvider = requireNonNull(placeHeaderCardProvider, 15);
    this.placeHeaderConfigProvider = requireNonNull(placeHeaderConfigProvider, 16);
    this.viewTouchListenerProvider = requireNonNull(viewTouchListenerProvider, 17);
  }

  /**
   * Builds one view model per call; initialTab and fragmentManager may be null, while the close
   * listener and every provided object must not be.
   */
  public final PlacePageViewModel create(boolean forResultMode, boolean showExpandButton, boolean autoOpenMap, boolean placeSheetHasTransitDepartures, boolean instantUi, boolean isRtl, boolean isFooterEnabled, boolean showingDirectionsSettingsMenu, boolean showCollapseButton, boolean hasPhotoAnimation, @Nullable PlaceTab initialTab, @Nullable z fragmentManager, View.OnClickListener closeButtonClickListener) {
    // Indices in this method run from 13 to 30 and are separate from the constructor's 1 to 17, so
    // an index must be read together with the method that threw.
    requireNonNull(closeButtonClickListener, 13);
    BaseFragmentActivity fragmentProviderProvision = requireNonNull(this.fragmentProvider.get(), 14);
    EventBus contextProviderProvision = requireNonNull(this.contextProvider.get(), 15);
    PlaceCardList placeDetailsProviderProvision = requireNonNull(this.placeDetailsProvider.get(), 16);
    PlaceCardSource placeCategoriesProviderProvision = requireNonNull(this.placeCategoriesProvider.get(), 17);
    PlaceAnnotationControllerFactory placeMenuProviderProvision = requireNonNull(this.placeMenuProvider.get(), 18);
    PlaceSheetViewModelFactory placeSectionProviderProvision = requireNonNull(this.placeSectionProvider.get(), 19);
    PlaceActionBarFactory placeRouteProviderProvision = requireNonNull(this.placeRouteProvider.get(), 20);
    PlaceActionBarProvider placeActionProviderProvision = requireNonNull(this.placeActionProvider.get(), 21);
    PlaceTabsControllerFactory placeTabsProviderProvision = requireNonNull(this.placeTabsProvider.get(), 22);
    PhotoHeroListModel heroImageProviderProvision = requireNonNull(this.heroImageProvider.get(), 23);
    HeaderDependencies placeHeaderProviderProvision = requireNonNull(this.placeHeaderProvider.get(), 24);
    PlaceHeaderPresenterFactory placeHeaderStateProviderProvision = requireNonNull(this.placeHeaderStateProvider.get(), 25);
    RiddlerPageController riddlerPlaceProviderProvision = requireNonNull(this.riddlerPlaceProvider.get(), 26);
    OfflineNewPlaceInfoBanner placeEditorProviderProvision = requireNonNull(this.placeEditorProvider.get(), 27);
    PlaceHeaderLayoutBinder placeHeaderCardProviderProvision = requireNonNull(this.placeHeaderCardProvider.get(), 28);
    PlaceHeaderModule placeHeaderConfigProviderProvision = requireNonNull(this.placeHeaderConfigProvider.get(), 29);
    // The sheet controller is only checked, not passed on; a provider that yields null still makes
    // create fail.
    requireNonNull(this.viewTouchListenerProvider.get(), 30);
    // Argument order must match the PlacePageViewModel constructor: flags first, then tab,
    // fragment manager and listener, then the sixteen provided objects in field order.
    return new PlacePageViewModel(showExpandButton, autoOpenMap, placeSheetHasTransitDepartures, instantUi, isRtl, isFooterEnabled, showingDirectionsSettingsMenu, showCollapseButton, hasPhotoAnimation, initialTab, fragmentManager, closeButtonClickListener, fragmentProviderProvision, contextProviderProvision, placeDetailsProviderProvision, placeCategoriesProviderProvision, placeMenuProviderProvision, placeSectionProviderProvision, placeRouteProviderProvision, placeActionProviderProvision, placeTabsProviderProvision, heroImageProviderProvision, placeHeaderProviderProvision, placeHeaderStateProviderProvision, riddlerPlaceProviderProvision, placeEditorProviderProvision, placeHeaderCardProviderProvision, placeHeaderConfigProviderProvision);
  }

  /**
   * Returns its argument unchanged when it is non-null, so calls can sit inside assignments;
   * otherwise throws with the message plus the index, e.g. index 7 from the constructor means the
   * action bar factory provider.
   */
  private static <T> T requireNonNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
    return object;
  }
}
