/*
 * Runs on the scheduled executor about one second after DirectionsPageController.onSheetChanged
 * schedules it, and reads that controller's public fields directly. Each of the three tutorial
 * objects gets the same sheet state, fragment, directions state and page, plus its own anchor
 * view, before it is passed to the tutorial manager. The summary, header and content tutorials are
 * offered in that order. Clearing pendingFuture at the end leaves the controller nothing to cancel
 * later.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.model.RouteSummary;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.maps.R;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Shows the directions page tutorials once the scheduled delay has passed, unless the summary is
 * still loading or the pending future was cancelled or completed.
 */
final class DirectionsHeaderUpdateTask implements Runnable {

  private final DirectionsPageController pageController;

  DirectionsHeaderUpdateTask(DirectionsPageController pageController) {
    this.pageController = pageController;
  }

  @Override
  public final void run() {
    DirectionsPageController page = pageController;
    RouteSummary model = page.directionsModel.summary;
    // A missing summary counts as not loading, so the tutorials may still be shown before any
    // summary model exists.
    if (model == null || !model.isLoading()) {
      ListenableFuture<?> future = page.pendingFuture;
      // This checks whatever future the controller holds now, which may be newer than the one
      // running this task; a future cancelled by configurePage is done, so nothing is shown.
      if (future != null && !future.isDone()) {
        DirectionsFragment fragment = page.hostFragment;
        // Read once and shared by all three tutorials, so they see the same sheet state.
        SheetState sheetState = fragment.sheetStateHolder.sheetState;

        SummaryTutorial summaryTutorial = page.sheetController;
        DirectionsState directionsState = page.directionsSettings;
        DirectionsPage currentPage = fragment.page;
        View summaryView = page.summaryViewProvider.layout.view;
        summaryTutorial.sheetState = sheetState;
        summaryTutorial.fragment = fragment;
        summaryTutorial.directionsState = directionsState;
        summaryTutorial.page = currentPage;
        summaryTutorial.anchorView = summaryView;
        page.tutorialManagerProvider.get().maybeShow(page.sheetController);

        HeaderTutorial headerTutorial = page.pageHeader;
        DirectionsFragment headerFragment = page.hostFragment;
        DirectionsState headerState = page.directionsSettings;
        DirectionsPage headerPage = headerFragment.page;
        // The header anchor is looked up by id in the activity, so it is null when no such view is
        // attached.
        View headerView = page.activity.findViewById(R.id.sheet_header);
        headerTutorial.sheetState = sheetState;
        headerTutorial.fragment = headerFragment;
        headerTutorial.directionsState = headerState;
        headerTutorial.page = headerPage;
        headerTutorial.anchorView = headerView;
        page.tutorialManagerProvider.get().maybeShow(page.pageHeader);

        ContentTutorial contentTutorial = page.cardsController;
        DirectionsFragment contentFragment = page.hostFragment;
        DirectionsState contentState = page.directionsSettings;
        DirectionsPage contentPage = contentFragment.page;
        View contentView = page.bottomViewProvider.layout.view;
        contentTutorial.sheetState = sheetState;
        contentTutorial.fragment = contentFragment;
        contentTutorial.directionsState = contentState;
        contentTutorial.page = contentPage;
        contentTutorial.anchorView = contentView;
        page.tutorialManagerProvider.get().maybeShow(page.cardsController);
        // Nulling the field means a later configurePage has nothing to cancel and a later run of
        // this task does nothing.
        page.pendingFuture = null;
      }
    }
  }
}
