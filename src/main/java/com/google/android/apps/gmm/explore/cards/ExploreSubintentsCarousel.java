/*
 * Carousel of query-suggestion cards built from the segments of the first TransitRoute in a list,
 * capped at three cards. When the list is not empty, a more-info item follows the cards. A card
 * that reports its sheet as enabled and carries a scheduler Lazy also gets a
 * CardVisibilityTracker, built from the executors of the card's SchedulerFactory. The event code
 * passed in becomes the carousel's UE3 leaf code.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.prefetch.CardVisibilityTracker;
import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.home.prefetch.SchedulerFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.TransitRoute;
import com.google.maps.entity.TransitSegment;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ExploreSubintentsCarousel implements ExploreSectionViewModel {

  private final List<ExploreCardModel4> items = new ArrayList<>();
  private final Ue3LoggingParams ue3Params;

  ExploreSubintentsCarousel(Activity activity, ProviderHolder helper,
          QuerySuggestionCardFactory cardFactory, List<TransitRoute> providerList,
          EventCode eventCode, @Nullable Lazy<PrefetchScheduler> prefetchScheduler,
          @Nullable HomeStateListener handler) {
    // Only the first route is read; any later routes in providerList do not contribute cards.
    if (!providerList.isEmpty()) {
      List<TransitSegment> routes = providerList.get(0).segments;
      // At most three cards are made. A route with five segments gives three cards, and a route
      // with two segments gives two.
      for (int i = 0; i < Math.min(routes.size(), 3); i++) {
        QuerySuggestionCard current = cardFactory
                .createCard(routes.get(i), prefetchScheduler, handler);
        items.add(current);
        if (current.isSheetEnabled()) {
          // sheetManagerProvider can be null; in that case no tracker is attached, even when the
          // sheet is enabled.
          Lazy<PrefetchScheduler> schedulerLazy = current.sheetManagerProvider;
          if (schedulerLazy != null) {
            SchedulerFactory prefetchFactory = current.homeHandler;
            // Calling get on the Lazy here resolves the scheduler while the carousel is being
            // built.
            PrefetchScheduler sheetTask = schedulerLazy.get();
            // The tracker is stored back on the card. A null UI executor, background executor,
            // card or scheduler throws with index 1, 2, 3 or 4.
            current.sheetViewHolder = new CardVisibilityTracker(
                    SchedulerFactory.checkNotNull(prefetchFactory.uiExecutor.get(), 1),
                    SchedulerFactory.checkNotNull(prefetchFactory.backgroundExecutor.get(), 2),
                    SchedulerFactory.checkNotNull(current, 3),
                    SchedulerFactory.checkNotNull(sheetTask, 4));
          }
        }
      }
    }
    // The more-info item is added after the cards, so it is the last item. An empty providerList
    // leaves the carousel with no items at all.
    if (!providerList.isEmpty()) {
      String linkText = activity.getString(R.string.EXPLORE_MORE_SUBINTENTS);
      // checkNotNull fails with index 1 if the helper's provider returns null, or with index 2 if
      // the string lookup returns null.
      items.add(new MoreInfoItem(
              ProviderHolder.checkNotNull(helper.provider.get(), 1),
              ProviderHolder.checkNotNull(linkText, 2),
              handler));
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
      // A failed check only writes a log message; the params are still stored.
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  @Override
  public final List<ExploreCardModel4> getItems() {
    return this.items;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return this.ue3Params;
  }

  @Override
  @Nullable
  public final ImageModel getIcon() {
    return null;
  }

  @Override
  @Nullable
  public final String getTitle() {
    return null;
  }
}
