/*
 * Loads place visit statistics and shows them as a list page with map markers. b starts an
 * asynchronous load whose SummaryLoadCallback stores the result in summaryData and then calls
 * showState. e redraws from whatever summaryData holds, and t cancels the load and clears the
 * markers. showState chooses the empty or loaded layout and builds the page model, and showContent
 * turns it into a page configuration for the sheet controller.
 */
package com.google.android.apps.gmm.mapsactivity.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.MapExpansion;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.pages.config.PageConfig;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.mapsactivity.summary.markers.MarkerManager;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListModelFactory;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStats;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStatsFetcher;
import com.google.android.apps.gmm.mapsactivity.summary.impl.PlaceItemsFactory;
import com.google.android.apps.gmm.mapsactivity.summary.impl.PlaceListItemFactory;
import com.google.android.apps.gmm.mapsactivity.summary.impl.SummaryModelFactory;
import com.google.android.apps.gmm.mapsactivity.summary.impl.SummaryPageImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.c.ii;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Summary page that lists the loaded places and shows them as markers on the map. */
public class SummaryFragment extends BaseFragment {
  /**
   * The in-flight load started in b; t cancels it, with interruption allowed, before calling
   * super.t.
   */
  private ListenableFuture<PlaceVisitStats> pendingPlaces;

  @Inject
  public PlaceVisitStatsFetcher presenter;

  @Inject
  public PlaceListItemFactory placeListFactory;

  @Inject
  public Binder2 viewFactory;

  @Inject
  public ExecutorProvider executorProvider;

  @Inject
  public MarkerManager markerManager;

  @Inject
  public Lazy<PopupLifecycleListener> sheetControllerProvider;

  /**
   * Null until the load callback stores a result; e and showState read it to choose between the
   * empty and the loaded layout.
   */
  @Nullable
  public PlaceVisitStats summaryData = null;

  @Override
  @Nullable
  public final View onCreateView(
      final LayoutInflater inflater,
      @Nullable final ViewGroup vg,
      @Nullable final Bundle b) {
    return null;
  }

  @Override
  public final void b(@Nullable Bundle bundle) {
    super.b(bundle);
    pendingPlaces = presenter.load(false);
    // The callback is wrapped with the future in bl and registered to run on the executor from
    // executorProvider; it writes summaryData before it calls showState.
    pendingPlaces.addListener(
        new bl<>(pendingPlaces, new SummaryLoadCallback(this)), executorProvider.getExecutor());
    // Removes any existing markers and moves the camera to the last known location, if there is
    // one.
    markerManager.refresh();
  }

  @Override
  public final void t() {
    pendingPlaces.cancel(true);
    markerManager.clear();
    super.t();
  }

  @Override
  public final void e() {
    super.e();

    // With no result yet the empty layout is shown. A failed load still counts as loaded because
    // the callback stores an empty container.
    if (summaryData != null) {
      showState(SummaryState.STATE_LOADED);
    } else {
      showState(SummaryState.STATE_EMPTY);
    }
  }

  /**
   * Puts the binding's view in the sheet and builds the page configuration: a half-expanded map
   * over an expanded sheet, visible content, an idle header, and map options with indoor and
   * compass off and tracking on. The built page is passed to removePopup on the lazily fetched
   * PopupLifecycleListener.
   */
  private final void showContent(final ViewModelHolder binding) {
    ExpandingScrollView rootWrapper = null;
    rootWrapper.setContent(binding.properties.view, null);

    PopupLifecycleListener sheetController = sheetControllerProvider.get();
    PageBuilder pageBuilder = new PageBuilder(this);
    pageBuilder.config.progressListener = null;
    pageBuilder.config.mapExpansion = MapExpansion.HALF_EXPANDED_MAP;
    pageBuilder.config.sheetState = SheetState.EXPANDED;
    PageConfig config = pageBuilder.config;
    config.extraContent = null;
    config.contentVisible = true;
    if (0 != 0) {
      config.alternateLayout = true;
    }

    ViewModelHolder header = null;
    View layoutContent = header.properties.view;
    PageConfig headerConfig = pageBuilder.config;
    headerConfig.headerView = layoutContent;
    headerConfig.headerAnimationState = AnimationStates.STATE_IDLE;
    MapViewOptions mapViewOptions = MapViewOptions.createDefault();
    mapViewOptions.showIndoor = false;
    mapViewOptions.showCompass = false;
    mapViewOptions.trackingEnabled = true;
    pageBuilder.config.mapViewOptions = mapViewOptions;

    sheetController.removePopup(pageBuilder.build());
  }

  /**
   * Returns at once while fragmentActive is false; because e calls this again, the stored
   * summaryData is shown on the next e.
   */
  final void showState(int state) {
    if (!fragmentActive) {
      return;
    }
    // STATE_EMPTY binds the toolbar provider and then the empty view model, and shows the result;
    // markers are left alone.
    if (state == SummaryState.STATE_EMPTY) {
      final ViewModelHolder binding = null;
      binding.setViewModel(new SummaryBarConfigProvider(this));
      binding.setViewModel(ViewModel.EMPTY_VIEW_MODEL);
      showContent(binding);
    } else {
      PlaceVisitStats summaryData = this.summaryData;
      if (summaryData == null) {
        throw new NullPointerException();
      }
      if (summaryData == null) {
        throw new NullPointerException();
      }

      boolean isError = summaryData.isError();
      final ViewModelHolder binding = null;
      binding.setViewModel(new SummaryBarConfigProvider(this));

      // A failed load shows only a toast, and no page content or markers are set up.
      if (isError) {
        Toast.makeText(getContext(), "Failed to load places. Try reloading.", Toast.LENGTH_LONG)
            .show();
      } else {
        PlaceListItemFactory factory = placeListFactory;

        // Each dependency and argument goes through checkNotNull with its own index before
        // SummaryPageImpl is built from them.
        PlaceListModelFactory placesModel = PlaceListItemFactory.checkNotNull(factory.placeListProvider.get(), 1);
        PlaceListItemFactory.checkNotNull(factory.modelProvider.get(), 2);
        PlaceItemsFactory itemsModel = PlaceListItemFactory.checkNotNull(factory.layoutProvider.get(), 3);
        SummaryModelFactory summaryModel = PlaceListItemFactory.checkNotNull(factory.viewModelProvider.get(), 4);
        MarkerManager pageMarkerManager = PlaceListItemFactory.checkNotNull(factory.itemProvider.get(), 5);
        String title = PlaceListItemFactory.checkNotNull("", 6);
        PlaceVisitStats stats = PlaceListItemFactory.checkNotNull(summaryData, 7);
        SummaryPageImpl summary = new SummaryPageImpl(placesModel, itemsModel, summaryModel, pageMarkerManager, title, stats);

        binding.setViewModel(summary);

        // MarkerManager only queues marker drawing until the map renderer is ready, so the markers
        // may appear after showContent has run.
        markerManager.showPlaces(ImmutableList.copyOf(ii.a(
            summaryData.countries(),
            input -> input.getPlace())));

        showContent(binding);

        // The 500 threshold matches MarkerUpdateTask, which draws markers for no more than the
        // first 500 places it receives.
        if (summaryData.places().size() > 500) {
          Toast.makeText(
              getContext(),
              "You have more than 500 placemarks, they will be truncated", Toast.LENGTH_LONG)
              .show();
        }
      }
    }
  }
}
