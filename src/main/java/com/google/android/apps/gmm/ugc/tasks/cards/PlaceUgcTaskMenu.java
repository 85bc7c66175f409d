/*
 * Builds the overflow menu for a place task and runs the chosen item. The menu always offers place
 * details, suggest edit and dismiss. It adds the website item only when the task has a non-empty
 * website URL, and share only when host callbacks exist and report not enabled.
 * createBadgeBinding() dispatches on the resource id: dismissal goes to the base class, and place
 * details opens an expanded place sheet over the current map. Suggest edit and website each log an
 * event before acting, and share delegates to the task.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlacePageOptions;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.browser.BrowserLauncher;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.maps.proto.PriorResearchType;

import java.util.List;

final class PlaceUgcTaskMenu extends BaseTaskCard {

  private final PlaceUgcTask task;

  PlaceUgcTaskMenu(PlaceUgcTask task) {
    super(task);
    this.task = task;
  }

  /**
   * Item order is fixed: details, optional website, suggest edit, dismiss, then optional share.
   */
  @Override public final List<Integer> getBadgeIds() {
    ImmutableList.Builder<Integer> options = ImmutableList.builder();
    options.add(R.string.UGC_TASK_CARD_VIEW_PLACE_DETAILS);
    if (!Strings.isNullOrEmpty(this.task.getWebsiteUrl())) {
      options.add(R.string.VIEW_WEBSITE);
    }
    options.add(R.string.UGC_TASKS_PLACE_SHEET_CARD_SUGGEST_EDIT_LINK_TEXT);
    options.add(R.string.UGC_TASK_CARD_DISMISS_PLACE);
    UgcTaskCallbacks callbacks = card.menuHost;
    if (callbacks != null && !callbacks.isEnabled()) {
      options.add(R.string.UGC_TASKS_SHARE_TASK_MENU_ITEM_TITLE);
    }
    return options.build();
  }

  @Override public final DefaultInstanceHolder createBadgeBinding(int id) {
    if (id == R.string.UGC_TASK_CARD_DISMISS_PLACE) {
      submitDismissal();
    } else if (id == R.string.UGC_TASK_CARD_VIEW_PLACE_DETAILS) {
      AbstractTaskCard placeTask = task;
      dagger.Lazy<PlacePresenter> placeProvider = placeTask.placeProvider;
      // Details does nothing when the place provider is null or yields null, and then no prior
      // research is logged either.
      if (placeProvider != null && placeProvider.get() != null) {
        UgcTaskCallbacks callbacks = placeTask.menuHost;
        if (callbacks != null) {
          // Prior research is logged before the place sheet opens, and only when host callbacks
          // exist.
          callbacks.logPriorResearch(PriorResearchType.PRIOR_RESEARCH_VISITED_PLACESHEET);
        }
        PlacePresenter presenter = placeTask.placeProvider.get();
        PlacePageOptions pageOptions = new PlacePageOptions();
        // The sheet shows the card's place reference expanded, keeps the current map and hides the
        // directions button.
        pageOptions.placeRef = placeTask.taskCardResult;
        pageOptions.showPlaceSheet = true;
        pageOptions.initialSheetState = SheetState.EXPANDED;
        pageOptions.keepCurrentMap = true;
        pageOptions.showDirectionsButton = false;
        presenter.showPlace(pageOptions, false, null);
      }
    } else if (id == R.string.UGC_TASKS_PLACE_SHEET_CARD_SUGGEST_EDIT_LINK_TEXT) {
      PlaceUgcTask placeTask = task;
      EventLogger logger = placeTask.ueLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.ajN;
      Ue3LoggingParams params = builder.build();
      // An invalid parameter set only logs a message, and the event is still passed to the logger.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
      // The event is logged before the suggest-edit flow opens for the card's place.
      placeTask.taskStore.openSuggestEdit(placeTask.taskCardResult);
    } else if (id == R.string.VIEW_WEBSITE) {
      PlaceUgcTask placeTask = task;
      UgcTaskCallbacks callbacks = placeTask.menuHost;
      if (callbacks != null) {
        callbacks.logPriorResearch(PriorResearchType.PRIOR_RESEARCH_VISITED_WEBSITE);
      }
      EventLogger logger = placeTask.ueLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.ajO;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
      // getWebsiteUrl() is called again here, so the URL is read at click time. The item is only
      // listed when that URL was non-empty when the menu was built.
      BrowserLauncher.openUrl(placeTask.activity, placeTask.getWebsiteUrl());
    } else if (id == R.string.UGC_TASKS_SHARE_TASK_MENU_ITEM_TITLE) {
      task.onShareTask();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

}
