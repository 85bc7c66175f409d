/*
 * Matches a spoken place against the current result cards and acts on the first card whose
 * waypoint is near it. It brings that card into view, either by expanding it in place or by
 * scrolling to, selecting and focusing it. It then logs a voice-input user action and fires the
 * card's expanded content as a long click. The return value tells whether any card matched. The
 * presenter adds it to the interceptor chain in createScreen and removes it in onPause.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bi;
import android.support.v7.widget.fg;
import android.view.View;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.views.expandable.ItemState;
import com.google.android.apps.gmm.car.voice.api.EntitySelectionListener;
import com.google.common.logging.directions.DirectionsEvent;

final class VoiceInputListener implements EntitySelectionListener {
  private final SearchResultsPresenter presenter;

  @Override
  public final boolean selectItem(PlaceListItem paramPlaceListItem)
  {
    View localObject1 = null;
    boolean bool = false;
    for (int i = 0; i < this.presenter.resultsModel.items.size(); i++) {
      SearchCardModel car = this.presenter.resultsModel.items.get(i);
      // isNear is called with 1.0 as its second argument; only the first card that passes is
      // handled.
      if (car.getCarPlace().waypoint.isNear(paramPlaceListItem.waypoint, 1.0D)) {
        // Items already on screen are expanded in place; others are scrolled to and focused.
        scrollOrExpand: {
          // A card expands in place only when its index is at least c.i() and at most the position
          // m found below; any other index takes the scroll path.
          if (i >= this.presenter.resultsList.c.i())
          {
            com.google.android.apps.auto.sdk.ui.c_2 layoutManager = this.presenter.resultsList.c;
            int j = layoutManager.n();
            if (j != -1)
            {
              bi childHelper = layoutManager.i;
              if (childHelper != null)
              {
                int k = childHelper.a(j);
                localObject1 = childHelper.b.b(k);
              }
            }
            int m;
            // m is the holder's n, or its m when n is -1, and -1 when no child view was found,
            // which sends every index to the scroll path. For example, with c.i() at 2 and m at 5,
            // index 4 expands while index 6 is scrolled to.
            if (localObject1 != null)
            {
              fg holder = ((RecyclerView.LayoutParams) localObject1.getLayoutParams()).f;
              m = holder.n;
              if (m == -1) {
                m = holder.m;
              }
            }
            else
            {
              m = -1;
            }
            if (i <= m)
            {
              car.expand(false);
              break scrollOrExpand;
            }
          }
          PagedListView list = this.presenter.resultsList;
          list.c.e(i);
          list.b.post(list.h);
          // The card is set to STATE_FOCUSED only when the group accepts the selection.
          if (this.presenter.resultsModel.select(i)) {
            car.setState(ItemState.STATE_FOCUSED, false);
          }
        }
        EventLogger localObject2 = this.presenter.eventLogger;
        // The log and the long click run on both paths, after the card has been brought into view.
        localObject2.logUserAction(new UserActionEvent(DirectionsEvent.INPUT_VOICE), car.getExpandedContent().getLogParams());
        car.getExpandedContent().onLongClick();
        bool = true;
        // The loop stops at the first match, so later cards with nearby waypoints are ignored and
        // the method returns true.
        break;
      }
    }
    return bool;
  }

  VoiceInputListener(SearchResultsPresenter paramSearchResultsPresenter) {
    this.presenter = paramSearchResultsPresenter;
  }
}
