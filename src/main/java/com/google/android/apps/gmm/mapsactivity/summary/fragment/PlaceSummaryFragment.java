/*
 * Shows the place-visit summary in a bottom sheet over the map. onCreate starts an asynchronous
 * stats load whose result SummaryLoadCallback writes into loadedModel. onResume then renders
 * either that stored result or a header with an empty placeholder. updateSummary reports an error
 * with a toast, or builds the place list and passes the places to the marker manager.
 * setPageContent configures the page's sheet and map state and hands the built page to the popup
 * listener. onDestroy cancels the pending load and clears the markers.
 */
package com.google.android.apps.gmm.mapsactivity.summary.fragment;

import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapExpansion;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.mapsactivity.summary.markers.MarkerManager;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListModelFactory;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStats;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStatsFetcher;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlaceSummaryFragment extends BaseFragment {

    @Inject public PlaceVisitStatsFetcher placesFactory;
    @Inject public PlaceListModelFactory placeListFactory;
    @Inject public MarkerManager summaryModel;
    @Inject public ExecutorProvider executors;
    @Inject public Lazy<PopupLifecycleListener> mapModeProvider;

    @Inject public Binder2 viewFactory;

    /**
     * Assigned only in onCreate and cancelled in onDestroy, so onDestroy depends on onCreate
     * having run first.
     */
    private ListenableFuture<PlaceVisitStats> pendingLoad;

    /**
     * Written by SummaryLoadCallback on both success and failure; a failure stores an error result
     * whose isError() is true. It is read in onResume, and null there means no result has arrived
     * yet.
     */
    @Nullable
    public PlaceVisitStats loadedModel = null;

  @Override
  public final void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // The callback is attached right after the load starts. A result therefore reaches this
    // fragment through the executor taken from ExecutorProvider, not on the loading thread.
    pendingLoad = placesFactory.load(false);

    SummaryLoadCallback callback = new SummaryLoadCallback(this);
    Executor executor = executors.getExecutor();
    // The listener is built from the same future and the callback, and runs on the provider's
    // executor once the future completes.
    pendingLoad.addListener(new bl<>(pendingLoad, callback), executor);
    summaryModel.refresh();
  }

    @Override
  public final void onDestroy() {
    // cancel(true) allows a load that is still running to be interrupted. The markers are cleared
    // afterwards, before the superclass teardown.
    pendingLoad.cancel(true);
    summaryModel.clear();
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();

    // The field is copied to a local so that the null check and the render see the same value,
    // even though the load callback can reassign the field.
    PlaceVisitStats model = loadedModel;
    if (null != model) {
      // The stored error flag is passed again here, so a failed load shows its toast again on
      // every resume.
      updateSummary(model, model.isError());
    } else {
      // No result yet: a fresh header is installed and the content shows ViewModel.EMPTY until
      // SummaryLoadCallback delivers a result while the fragment is resumed.
      ViewModelHolder headerHolder = null;
      headerHolder.setViewModel(new SummaryHeaderFactory(this));
      ViewModelHolder progressHolder = null;
      progressHolder.setViewModel(ViewModel.EMPTY);
      setPageContent(progressHolder);
    }
  }

  /** Updates the summary fragment. */
  final void updateSummary(PlaceVisitStats visitStats, boolean isError) {
    // The header is rebuilt on every update, whether or not the load failed.
    ViewModelHolder headerHolder = null;
    headerHolder.setViewModel(new SummaryHeaderFactory(this));
    if (isError) {
      // A context is taken from the host only when the host is non-null; otherwise null is passed
      // to makeText.
      y host = this.z_3;
      Toast.makeText(host != null ? host.b : null, "Failed to load places. Try reloading.", Toast.LENGTH_LONG)
          .show();
    } else {
      ViewModelHolder contentHolder = null;
      // The list model and the marker update both use visitStats.places(), so the rows and the
      // highlighted map places come from the same visits.
      contentHolder.setViewModel(placeListFactory.create(visitStats.places()));
      // Pass shared information of candidate places (for semantic map highlighting and queries)
      summaryModel.showPlaces(ImmutableList.copyOf(
          Lists.transform(visitStats.places(), visit -> visit.place())));
      // Page content is replaced only on success; on error the previous content stays in place.
      setPageContent(contentHolder);
    }
  }

  /**
   * Each call builds a new PageBuilder state: a half-expanded map, EXPANDED as the previous sheet
   * state, no drag listener, a null overlay marked as set, the header view, and an idle peek
   * height. The map options start from the defaults, then turn indoor and compass display off and
   * tracking on.
   */
  private void setPageContent(ViewModelHolder<? extends ViewModel> content) {
    ExpandingScrollView scrollView = null;
    scrollView.setContent(content.layout.root, null);

    // mapModeProvider is a dagger Lazy, so the listener instance is resolved on first use here and
    // not at injection time.
    PopupLifecycleListener transitionListener = mapModeProvider.get();
    PageBuilder pageBuilder = new PageBuilder(this);
    pageBuilder.state.sheetDragListener = null;
    MapExpansion expansion = MapExpansion.HALF_EXPANDED_MAP;
    pageBuilder.state.expansion = expansion;
    SheetState previousState = SheetState.EXPANDED;
    pageBuilder.state.previousState = previousState;
    BottomSheetState state = pageBuilder.state;
    state.overlayView = null;
    state.overlayViewSet = true;
    boolean scrollable = false;
    if (scrollable) {
      state.scrollable = true;
    }
    ViewModelHolder headerHolder = null;
    View headerView = headerHolder.layout.root;
    state.headerView = headerView;
    state.peekHeight = AnimationStates.STATE_IDLE;
    // Only the three fields set below differ from MapViewOptions.createDefault().
    MapViewOptions mapViewOptions = MapViewOptions.createDefault();
    mapViewOptions.showIndoor = false;
    mapViewOptions.showCompass = false;
    mapViewOptions.trackingEnabled = true;
    pageBuilder.state.mapViewOptions = mapViewOptions;
    // The finished page is passed to the listener's removePopup.
    transitionListener.removePopup(pageBuilder.build());
  }

  @Override
  @Nullable
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle bundle) {
    // No view is inflated here; content reaches the screen through setPageContent.
    return null;
  }
}
