package com.google.android.apps.gmm.place;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.Fragment;
import android.support.v4.app.z;
import android.util.Pair;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.ads.events.AdImpressionEvent;
import com.google.android.apps.gmm.place.ads.logging.DelayedImpressionHolder;
import com.google.android.apps.gmm.place.ads.logging.DelayedImpressionLogger;
import com.google.android.apps.gmm.place.ads.logging.ImpressionEventHandler;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.place.api.PlaceLaunchParams;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceRequest;
import com.google.android.apps.gmm.place.api.PlaceRequestBuilder;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.api.PlaceTypes;
import com.google.android.apps.gmm.place.hotelwebview.api.core.PlacePageRouter;
import com.google.android.apps.gmm.place.hotelwebview.api.core.PlacePageStateProvider;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.apps.gmm.place.tabs.impl.PlaceTabsController;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.transit.util.TransitRequestSender;
import com.google.android.libraries.threading.api.LibraryConfig;
import com.google.au.proto.AddressFormConfig;
import com.google.au.proto.RetryConfig;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.proto.ClientEvent;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Backs the place sheet. It reuses the current sheet fragment where it can, forwards tab calls to
 * its tabs controller, gates ad impression logging on the page lifecycle and schedules the review
 * thanks prompt.
 */
public class PlacePageVeneer extends VeneerBase implements PlacePresenter {
  public final BaseFragmentActivity fragment;
  /**
   * Place IDs that have already had the review thanks prompt. ReviewThanksPrompt adds to it, and
   * logTabEvent skips these IDs, so each place prompts at most once per instance.
   */
  public final Set<String> shownReviewPrompts = new HashSet<>();

  public final EventLogger ueLogger;
  public final PreferenceStore userPrefs;
  private final ClockProvider veneerRegistry;
  private final PlacePageRouter placePageRouter;
  private final ServerParameters config;
  private final Lazy<PlaceRequestManager> placeModelProvider;
  private final Lazy<SearchService> searchStateProvider;
  private final Lazy<PlacePageStateProvider> placePageStateProvider;
  private final LibraryConfig mainThreadChecker;
  private final DelayedImpressionHolder adsManager;
  private final TransitRequestSender transitRouter;
  private final cg backgroundExecutor;
  /**
   * At most one prompt is pending. Older ones are cancelled by clearing their delegate.
   */
  @Nullable
  private CancellableRunnable reviewPromptTask;

  @Inject
  public PlacePageVeneer(BaseFragmentActivity fragment, ServerParameters config,
                         ClockProvider veneerRegistry, Lazy<PlaceRequestManager> placeModelProvider,
                         Lazy<SearchService> searchStateProvider,
                         Lazy<PlacePageStateProvider> placePageStateProvider,
                         PlacePageRouter placePageRouter, LibraryConfig mainThreadChecker,
                         DelayedImpressionHolder adsManager, TransitRequestSender transitRouter, cg backgroundExecutor, PreferenceStore userPrefs, EventLogger ueLogger) {
    this.fragment = fragment;
    this.config = config;
    this.veneerRegistry = veneerRegistry;
    this.placePageRouter = placePageRouter;
    this.placeModelProvider = placeModelProvider;
    this.searchStateProvider = searchStateProvider;
    this.placePageStateProvider = placePageStateProvider;
    this.mainThreadChecker = mainThreadChecker;
    this.adsManager = adsManager;
    this.transitRouter = transitRouter;
    this.backgroundExecutor = backgroundExecutor;
    this.userPrefs = userPrefs;
    this.ueLogger = ueLogger;
  }

  /**
   * Returns true if ads are enabled based on server parameters.
   */
  private final boolean areAdsEnabled() {
    // Either server flag alone turns ads on.
    return this.config.getAdsParameters().enabled || this.config.getAdsParameters().showAds;
  }

  @Override
  public final void resume() {
    super.resume();
    PlaceRequestManager model = this.placeModelProvider.get();
    // Cleared again in stop(), which also cancels all outstanding requests.
    model.active = true;

    if (this.areAdsEnabled()) {
      DelayedImpressionHolder adsManager = this.adsManager;
      // The flag stops repeated resume() calls from registering the impression handler twice.
      // stop() resets it, so each resume/stop pair registers once and posts once.
      if (!adsManager.impressionLogged) {
        adsManager.impressionLogged = true;
        EventBus eventBus = adsManager.executor;
        DelayedImpressionLogger delayedImpressionLogger = adsManager.logger;
        fn eventDispatchers = new gf<>();
        eventDispatchers.a(AdImpressionEvent.class,
                new ImpressionEventHandler(AdImpressionEvent.class, delayedImpressionLogger));
        eventBus.registerHandlers(delayedImpressionLogger, (ge) eventDispatchers.a());
      }
    }
  }

  @Override
  public final void stop() {
    PlaceRequestManager model = this.placeModelProvider.get();
    model.active = false;
    model.cancelAll();

    if (this.areAdsEnabled()) {
      DelayedImpressionHolder adsManager = this.adsManager;
      if (adsManager.impressionLogged) {
        adsManager.impressionLogged = false;
        // Only runs if the matching resume() set the flag, so a stop without a resume posts
        // nothing.
        adsManager.executor.postQuietly(adsManager.logger);
      }
    }
    // The superclass is stopped last, after the model is already inactive.
    super.stop();
  }

  /**
   * Returns the place shown by the place sheet fragment, or {@code null} if there is no such
   * fragment.
   */
  @Override
  @Nullable
  public final ResultCallback<Place> getPlace() {
    PlaceSheetFragment fragment = this.getPlacePageFragment();
    return fragment != null ? fragment.placeResult : null;
  }

  /**
   * Gets the fragment that is currently showing place details, or {@code null} if there is no such
   * fragment.
   */
  @Nullable
  final PlaceSheetFragment getPlacePageFragment() {
    // Only a fragment under the ACTIVITY_FRAGMENT tag counts. Any other fragment type gives null.
    Fragment fragment = this.fragment.fragmentStack.manager.findFragmentByTag(AppModule.ACTIVITY_FRAGMENT.suffix);
    return fragment instanceof PlaceSheetFragment ? (PlaceSheetFragment) fragment : null;
  }

  @Override
  public final boolean isLoading() {
    // If any link from sheet to tabs controller is missing, the result is false.
    PlaceSheetFragment sheet = this.getPlacePageFragment();
    PlacePageController controller = sheet != null ? sheet.placePageController : null;
    PlacePagePresenter cardsState = controller != null ? controller.cardsState : null;
    TabsController tabsState = cardsState != null ? cardsState.getTabs() : null;
    // The cast assumes the tabs controller is a PlaceTabsController. Any other implementation
    // throws ClassCastException.
    return tabsState != null && !((PlaceTabsController) tabsState).places.isEmpty();
  }

  @Override
  public final boolean isTabSupported(PlaceTab tab) {
    PlaceSheetFragment sheet = this.getPlacePageFragment();
    PlacePageController controller = sheet != null ? sheet.placePageController : null;
    PlacePagePresenter cardsState = controller != null ? controller.cardsState : null;
    TabsController tabsState = cardsState != null ? cardsState.getTabs() : null;
    return tabsState != null ? tabsState.containsPlace(tab) : false;
  }

  @Nullable
  @Override
  public final PlaceTab getCurrentTab() {
    PlaceSheetFragment sheet = this.getPlacePageFragment();
    PlacePageController controller = sheet != null ? sheet.placePageController : null;
    PlacePagePresenter cardsState = controller != null ? controller.cardsState : null;
    TabsController tabsState = cardsState != null ? cardsState.getTabs() : null;
    return tabsState != null ? tabsState.getSelectedPlace() : null;
  }

  @Override
  public final void setSelectedTab(PlaceTab tab) {
    PlaceSheetFragment sheet = this.getPlacePageFragment();
    PlacePageController controller = sheet != null ? sheet.placePageController : null;
    PlacePagePresenter cardsState = controller != null ? controller.cardsState : null;
    TabsController tabsState = cardsState != null ? cardsState.getTabs() : null;
    if (tabsState != null) {
      // Same as selectTab with no host.
      tabsState.selectPlaceWithDetails(tab, null);
    }
  }

  @Override
  public final void selectTab(PlaceTab tab, @Nullable PlacePageHost host) {
    PlaceSheetFragment sheet = this.getPlacePageFragment();
    PlacePageController controller = sheet != null ? sheet.placePageController : null;
    PlacePagePresenter cardsState = controller != null ? controller.cardsState : null;
    TabsController tabsState = cardsState != null ? cardsState.getTabs() : null;
    if (tabsState != null) {
      tabsState.selectPlaceWithDetails(tab, host);
    }
  }

  @Override
  public final void setHeaderAction(SheetState mode) {
    PlaceSheetFragment controller = this.getPlacePageFragment();
    if (controller != null) {
      controller.setMode(mode);
    }
  }

  @Override
  public final void showPageAnimated(PlaceLaunchParamsBuilder paramBuilder, boolean animate, @Nullable FragmentCallbacks callback) {
    // Built first only so the builder can be adjusted from its values. It is rebuilt below once
    // the edits are made.
    PlaceLaunchParams launchParams = new PlaceLaunchParams(paramBuilder);

    // Even though we're using the builder, we'll still need to work with the PlaceLaunchParams nonetheless.
    // Meaning that we're gonna need to rebuild the PlaceLaunchParams after making changes to the builder.
    paramBuilder.startIndex = launchParams.startIndex == 0 ?
            launchParams.placeHolder.get().hasPlaceList ?
                    PlaceTypes.TYPE_LIST :
                        launchParams.placeHolder.get().hasMap ?
                                PlaceTypes.TYPE_MAP :
                                    PlaceTypes.TYPE_OVERVIEW :
                                        launchParams.startIndex;

    // Places that should collapse open collapsed but still scrollable.
    if(launchParams.placeHolder.get().shouldCollapse()) {
      paramBuilder.isCollapsed = true;
      paramBuilder.isScrollable = true;
    }

    // Rebuilt so that launchParams reflects the start index and collapse edits.
    launchParams = new PlaceLaunchParams(paramBuilder);

    // The router is asked only for a visible header (not hidden or collapsed), and only if the
    // state provider accepts this place.
    if(launchParams.headerAction != null && launchParams.headerAction != SheetState.HIDDEN && launchParams.headerAction != SheetState.COLLAPSED) {
      if(this.placePageStateProvider.get().canShow(launchParams.placeHolder.get())) {
        if(animate) {
          z fragmentManager = this.fragment.a.a.c;
          if (fragmentManager != null && !fragmentManager.g()) {
            fragmentManager.d();
          }
        }

        ResultCallback place = null;

        // The explicit place source is used only when it holds SearchResults. Otherwise the last
        // search result's second element is used.
        if(launchParams.placeSource != null) {
          Object placeSource = launchParams.placeSource != null ? launchParams.placeSource.get() : null;
          if(placeSource instanceof SearchResults) {
            place = launchParams.placeSource;
          }
        }

        if(place == null) {
          Pair lastResult = this.searchStateProvider.get().getLastResult();
          place = lastResult != null ? (ResultCallback) lastResult.second : null;
        }

        // If the router takes the page, no sheet is shown or updated.
        if(this.placePageRouter.route(launchParams.placeHolder.get(), place, callback)) {
          return;
        }
      }
    }

    // An existing sheet is updated in place instead of being replaced where possible.
    PlaceSheetFragment fragment = this.getPlacePageFragment();
    if(fragment != null) {
      ResultCallback<Place> newPlace = launchParams.placeHolder;
      ResultCallback<Place> currentPlace = this.getPlace();
      if((currentPlace != null ? currentPlace.get() : null) != null) {
        Place current = currentPlace.get();
        Place incoming = newPlace.get();
        if(current.isSameAs(incoming) && current.placeId == incoming.placeId) {
          // The held place is swapped only for a different reference that has details, so an
          // incoming place without details never overwrites a loaded one.
          if(!currentPlace.equals(newPlace) && newPlace.get().hasDetails) {
            currentPlace.set(newPlace.get());
          }

          // Only showTitle is carried over to the existing sheet, and a refresh runs only when it
          // changed. Its other launch params stay.
          if (launchParams.showTitle != fragment.launchParams.showTitle) {
            PlaceLaunchParamsBuilder sheetBuilder = fragment.launchParams.toBuilder();
            sheetBuilder.showTitle = launchParams.showTitle;
            fragment.launchParams = new PlaceLaunchParams(sheetBuilder);
            fragment.refresh(false);
          }

          fragment.updateCard(launchParams.headerAction);
          if (launchParams.initialTab != null) {
            this.setSelectedTab(launchParams.initialTab);
          }

          fragment.setCallback(callback);
          return;
        }
      }

      Place place = newPlace.get();
      if(place != null) {
        int currentIndex = fragment.launchParams.startIndex;
        int newIndex = launchParams.startIndex;
        // The same start index, other than overview, reuses the sheet and swaps the place in.
        if(currentIndex != PlaceTypes.TYPE_OVERVIEW && currentIndex == newIndex) {
          fragment.setPlace(newPlace, launchParams.subtitle);
          fragment.setCallback(callback);
          return;
        }

        // For a local list, a place already in the sheet's placemark list is inserted after the
        // selection, and the selected reference is shown.
        if(fragment.launchParams.isLocal) {
          PlacemarkList placemarks = fragment.getPlacemarkList(fragment.placemarkListKey);
          if (placemarks != null && placemarks.indexOfUnique(place) >= 0) {
            placemarks.insertAfterSelected(place);
            ResultCallback<Place> selectedPlace = placemarks.getSelectedRef();
            if (selectedPlace != null) {
              fragment.setPlace(selectedPlace, launchParams.subtitle);
              fragment.setCallback(callback);
              return;
            }
          }
        }
      }
    }

    // Filled only when neither is given. Both come from the last search result, and they are
    // written to the builder so the new fragment sees them.
    if (launchParams.searchResult == null && launchParams.placeSource == null) {
      Pair searchResultPair = this.searchStateProvider.get().getLastResult();
      paramBuilder.searchResult = searchResultPair != null ? (ResultCallback) searchResultPair.first : null;
      Pair placeSourcePair = this.searchStateProvider.get().getLastResult();
      paramBuilder.placeSource = placeSourcePair != null ? (ResultCallback) placeSourcePair.second : null;
    }

    fragment = PlaceSheetFragment.newInstance(this.veneerRegistry, paramBuilder);
    fragment.setCallback(callback);
    // A wrong-thread call is logged, not thrown, and execution continues.
    if (!this.mainThreadChecker.isMainThread()) {
      Logger.logException(new IllegalStateException("PlacePageVeneer method called from wrong thread."));
    }

    // The fragment is shown only while the activity is alive and at least STARTED. Otherwise it is
    // dropped, and the callback set above never fires from this path.
    if (!this.fragment.isFinishing() && !this.fragment.isDestroyed() && !this.fragment.a.a.c.g() && this.fragment.f.a().compareTo(Lifecycle.State.STARTED) >= 0) {
      // Without animation it is shown; with animation the current fragment is replaced.
      if (!animate) {
        this.fragment.showFragment(fragment, fragment.getFragmentType());
      } else {
        this.fragment.replaceFragment(fragment, fragment.getFragmentType());
      }
    }
  }

  @Override
  public final void showPage(PlaceLaunchParamsBuilder paramBuilder, @Nullable FragmentCallbacks callback) {
    PlaceLaunchParams launchParams = new PlaceLaunchParams(paramBuilder);
    Place place = launchParams.placeHolder.get();
    SerializableProto placeProto = launchParams.placeProto;
    dp parser = (dp) ClientEvent.DEFAULT_INSTANCE.a(br.d, null);

    // The transit request sender gets the first chance. Only if it sends nothing is the page
    // shown, without animation. A missing proto passes a null event.
    if(!this.transitRouter.sendRequest(place,
            (ClientEvent) (placeProto != null ? placeProto.parseValue(parser, ClientEvent.DEFAULT_INSTANCE) : null))) {
      this.showPageAnimated(paramBuilder, false, callback);
    }
  }

  @Nullable
  @Override
  public final NetRequest requestPlaceDetails(
      Place place, @Nullable ClientEvent event, LoadOptions options) {
    PlaceRequestManager manager = this.placeModelProvider.get();
    // The collapse flag follows the place's own shouldCollapse.
    return manager.createRequest(
        place, event, options, false, place.shouldCollapse(), true);
  }

  @Override
  public final void loadPlace(ResultCallback<Place> place, @Nullable ClientEvent event,
                        boolean canceledCallback, boolean tab) {
    // canceledCallback becomes the from-cache flag and tab becomes the invalidate flag. Refresh is
    // always on.
    PlaceRequest request = new PlaceRequestBuilder()
            .setPlace(place)
            .setEvent(event)
            .setFromCache(canceledCallback)
            .setRefresh(true)
            .setInvalidate(tab)
            .build();

    this.placeModelProvider.get().requestPlace(request);
  }

  @Override
  public final void setPlace(ResultCallback<Place> place, boolean tab) {
    // Here tab is used as the show-loading flag.
    PlaceRequest request = new PlaceRequestBuilder()
            .setPlace(place)
            .setShowLoading(tab)
            .build();

    this.placeModelProvider.get().requestPlace(request);
  }

  @Override
  public final NetRequest getPendingRequest() {
    return this.placeModelProvider.get().currentSession;
  }

  @Override
  public final void logTabEvent(String placeId, View view, long sessionTime) {
    AddressFormConfig formConfig = this.config.getUgcParameters().addressFormConfig;
    // Bit 1 of the form flags gates the prompt. A missing config falls back to the default
    // instance.
    if (((formConfig == null ? AddressFormConfig.defaultInstance : formConfig).formFlags & 1) != 0) {
      int thanks = this.userPrefs.getInt(SettingKey.reviewThanksToast, 0);
      AddressFormConfig promptConfig = this.config.getUgcParameters().addressFormConfig;
      RetryConfig prompt = (promptConfig == null ? AddressFormConfig.defaultInstance : promptConfig).formSettings;
      // The stored show count must stay below retryAttempts. For example, 3 allows scheduling
      // while the count is 0, 1 or 2.
      if (thanks < (prompt == null ? RetryConfig.defaultInstance : prompt).retryAttempts
              && !this.shownReviewPrompts.contains(placeId)) {
        // Any pending prompt is cancelled, so only the latest scheduled one can run.
        CancellableRunnable previousTask = this.reviewPromptTask;
        if (previousTask != null) {
          previousTask.delegate = null;
          this.reviewPromptTask = null;
        }

        Runnable task = new ReviewThanksPrompt(this, placeId, view);
        this.reviewPromptTask = new CancellableRunnable(task);
        // sessionTime is the delay, in milliseconds.
        cc reviewPrompt = this.backgroundExecutor.a(this.reviewPromptTask, sessionTime, TimeUnit.MILLISECONDS);
        reviewPrompt.a(new bl<>(reviewPrompt, new ResultFuture<>()), this.backgroundExecutor);
      }
    }
  }

  @Override
  public final void clearState() {
    // Detaching the delegate makes an already queued prompt run as a no-op.
    CancellableRunnable task = this.reviewPromptTask;
    if (task != null) {
      task.delegate = null;
      this.reviewPromptTask = null;
    }
  }
}
