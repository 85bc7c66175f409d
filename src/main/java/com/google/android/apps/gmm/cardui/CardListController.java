/*
 * Holds the cards of one card list in an ArrayCardList. It pushes that list to an optional
 * observer when a card is removed, when the group is told it changed, or when refresh is called.
 * Cards are appended by createCardItemListener, which wraps each new CardCollection in a
 * CardListListener so that later items land in that same card. The observer is a public field set
 * by callers, and each notification passes the live cardGroup object.
 */
package com.google.android.apps.gmm.cardui;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cardui.builders.CardItemListener;
import com.google.android.apps.gmm.cardui.cards.CardControllerCallback;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.cardui.ArrayCardList;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.apps.gmm.util.cardui.CardMetadata;
import com.google.android.libraries.curvular.ValueCallback2;
import com.google.ah.messages.CardSectionProto;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Keeps the cards of a card list and notifies its observer when they change. */
public final class CardListController extends SubscriberChain {
  /**
   * Replaced by a new empty list on every reset, so references taken earlier keep pointing at the
   * old cards.
   */
  public ArrayCardList cardGroup;
  private final Activity activity;
  private final CardLayoutRegistry cardDataFactory;
  private final EventLogger eventRecorder;
  /**
   * May stay null, in which case every notification path does nothing.
   */
  @Nullable
  public ValueCallback2<CardList> cardGroupObserver;

  /** Intended only for use by AutoFactory. */
  public CardListController(
      Activity activity,
      CardLayoutRegistry cardDataFactory,
      EventLogger eventRecorder,
      EventBus settingsProvider,
      Provider<CardFragmentFactory> layoutConfigProvider,
      Provider<DirectionsApi> providerProvider,
      CardPage initialState,
      @Nullable CardRuleFactory feeServiceFactory,
      @Nullable CardControllerCallback externalMapIntegrator) {
    super(settingsProvider, layoutConfigProvider, providerProvider, initialState, feeServiceFactory,
        externalMapIntegrator);
    this.activity = activity;
    this.cardDataFactory = cardDataFactory;
    this.eventRecorder = eventRecorder;
    // Called last, after the fields are assigned, so a newly built controller starts with an empty
    // card list.
    reset();
  }

  @Override
  public void reset() {
    super.reset();
    cardGroup = new ArrayCardList();
  }

  @Override
  protected void removeCard(int index) {
    cardGroup.cards.remove(index);
    // Reading the field once means the null check and the call use the same observer, even if the
    // field is reassigned in between.
    ValueCallback2<CardList> observer = cardGroupObserver;
    if (observer != null) {
      observer.accept(cardGroup);
    }
  }

  @Override
  protected CardItemListener createCardItemListener(
      SeriesPoint series, List<CardMetadata> initialChildren) {
    // The card's section is created by the series' factory, seeded with the default
    // CardSectionProto, and the card is appended after all existing cards.
    CardCollection card = new CardCollection(activity, cardDataFactory, eventRecorder,
        series.factory.create((dp) CardSectionProto.DEFAULT_INSTANCE.a(br.d, null),
            CardSectionProto.DEFAULT_INSTANCE), initialChildren, this);
    cardGroup.cards.add(card);
    return new CardListListener(card);
  }

  @Override
  protected void notifyCardGroupChanged() {
    ValueCallback2<CardList> observer = cardGroupObserver;
    if (observer != null) {
      observer.accept(cardGroup);
    }
  }

  /**
   * Passes the current cards to {@code cardGroupObserver}, if one is set.
   */
  @Override
  public void refresh() {
    ValueCallback2<CardList> observer = cardGroupObserver;
    if (observer != null) {
      observer.accept(cardGroup);
    }
  }
}
