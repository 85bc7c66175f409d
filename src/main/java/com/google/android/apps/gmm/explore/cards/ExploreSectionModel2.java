/*
 * View model for a list of explore item cards built from the pages of a LayoutGroup. setMetadata
 * maps every page through CardFunction, which uses this model's cardItemFactory, loggingElement
 * and homeHost. It keeps that list until a group with different page captions arrives, and a null
 * group empties the list. The constructor fixes the list's own logging params and an attach
 * listener whose scroll tracker reads those params through LoggingParamsProvider.
 */
package com.google.android.apps.gmm.explore.cards;

import android.view.View;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory3;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModel2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.shared.util.ExecutorHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.ViewAttachListener;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gz;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.fuel.PageLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * View model for a list of explore cards.
 */
public final class ExploreSectionModel2 implements ExploreListModel2 {
  /**
   * Replaced as a whole on each rebuild rather than edited in place; getItems returns this field
   * directly.
   */
  private List<ExploreItemModel3> cards;

  public final ExploreItemModelFactory3 cardItemFactory;

  /**
   * Built once from the first event code and shared with LoggingParamsProvider and
   * getVisualElement.
   */
  public final Ue3LoggingParams ue3Params;

  private final View.OnAttachStateChangeListener attachListener;

  @f.a.a_2
  public final HomeStateListener homeHost;

  /** Event code passed to each card for logging. */
  public final EventCode loggingElement;

  /** List of ids of the cards currently in the view. */
  private gb<String> lastCardIds = (gb<String>) (gb) ob.a;

  public ExploreSectionModel2(ScrollTrackerFactory scrollTrackerFactory, ExecutorHolder executorHolder, ExploreItemModelFactory3 itemFactory, @f.a.a_2 LayoutGroup layoutGroup, EventCode eventCode, EventCode eventCode2, @f.a.a_2 HomeStateListener homeHost) {
    // The second event code is kept for the cards, while the first becomes the list's own logging
    // params below.
    this.loggingElement = eventCode2;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
    this.cardItemFactory = itemFactory;
    this.cards = new ArrayList<>();
    // The listener gets the executor from executorHolder and a scroll tracker that reads ue3Params
    // through LoggingParamsProvider.
    this.attachListener = new ViewAttachListener(executorHolder.executor, scrollTrackerFactory.create(new LoggingParamsProvider(this)));
    this.homeHost = homeHost;
  }

  @Override
  public final void setMetadata(@f.a.a_2 LayoutGroup layoutGroup) {
    if (layoutGroup != null) {
      gb cardIds;
      if (layoutGroup != null) {
        ce<PageLayout> pages = layoutGroup.pages;
        cr fluentPages;
        if (pages instanceof cr) {
          fluentPages = (cr) pages;
        } else {
          fluentPages = new cs(pages, pages);
        }
        // Here a card's id is its page's caption, whereas ExploreResultsModel uses the page style
        // title.
        com.google.common.a.ao idFunction = (com.google.common.a.ao<PageLayout, String>) page -> page.caption;
        Iterable source = (Iterable) fluentPages.a.a(fluentPages);
        if (source == null) {
          throw new NullPointerException();
        }
        if (idFunction == null) {
          throw new NullPointerException();
        }
        cr ids = (cr) new gz(source, idFunction);
        Iterable idIterable = (Iterable) ids.a.a(ids);
        if (idIterable instanceof Collection) {
          cardIds = gb.a((Collection) idIterable);
        } else {
          Iterator iterator = idIterable.iterator();
          if (iterator.hasNext()) {
            Object first = iterator.next();
            if (iterator.hasNext()) {
              cardIds = (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a();
            } else {
              cardIds = new ou<>(first);
            }
          } else {
            cardIds = ob.a;
          }
        }
      } else {
        cardIds = ob.a;
      }
      // Cards are rebuilt when the list is empty or the captions differ from the last applied
      // ones. Example: a group of three pages whose captions match the previous group keeps the
      // existing cards, while a group with no pages is rebuilt on every call.
      if (cards.isEmpty() || !lastCardIds.equals(cardIds)) {
        ce<PageLayout> pages = layoutGroup.pages;
        cr fluentPages;
        if (pages instanceof cr) {
          fluentPages = (cr) pages;
        } else {
          fluentPages = new cs(pages, pages);
        }
        CardFunction cardFunction = new CardFunction(this);
        Iterable source = (Iterable) fluentPages.a.a(fluentPages);
        if (source == null) {
          throw new NullPointerException();
        }
        cr mapped = (cr) new gz(source, cardFunction);
        this.cards = en.a((Iterable) mapped.a.a(mapped));
        // Ids are recorded only when the cards are rebuilt.
        this.lastCardIds = cardIds;
      }
    } else {
      // A null group empties the cards but leaves lastCardIds as is; the next non-null group is
      // still rebuilt because the list is empty.
      this.cards = new ArrayList<>();
    }
  }

  @Override
  public final List<ExploreItemModel3> getItems() {
    return this.cards;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    return this.attachListener;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return this.ue3Params;
  }
}
