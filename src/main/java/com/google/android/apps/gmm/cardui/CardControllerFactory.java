/*
 * Builds CardListController instances for a starting CardPage and an optional callback. The
 * constructor stores six injected providers. Each createController call resolves four of them with
 * get() and passes the layout-config and directions providers on unresolved, so the controller
 * receives those Provider objects themselves. Every value except the callback is null-checked with
 * a numbered index.
 */
package com.google.android.apps.gmm.cardui;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cardui.cards.CardControllerCallback;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for a card ui controller.
 */
public final class CardControllerFactory {
  private final Provider<Activity> activityProvider;
  private final Provider<CardLayoutRegistry> cardDataFactoryProvider;
  private final Provider<EventLogger> eventRecorderProvider;
  private final Provider<EventBus> settingsProvider;
  private final Provider<CardFragmentFactory> layoutConfigProvider;
  private final Provider<DirectionsApi> directionsProvider;

  /**
   * Throws NullPointerException at construction if any provider is null, with indices 1 to 6 in
   * parameter order.
   */
  @Inject
  public CardControllerFactory(Provider<Activity> activityProvider,
      Provider<CardLayoutRegistry> cardDataFactoryProvider,
      Provider<EventLogger> eventRecorderProvider,
      Provider<EventBus> settingsProvider, Provider<CardFragmentFactory> layoutConfigProvider,
      Provider<DirectionsApi> directionsProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.cardDataFactoryProvider = checkNotNull(cardDataFactoryProvider, 2);
    this.eventRecorderProvider = checkNotNull(eventRecorderProvider, 3);
    this.settingsProvider = checkNotNull(settingsProvider, 4);
    this.layoutConfigProvider = checkNotNull(layoutConfigProvider, 5);
    this.directionsProvider = checkNotNull(directionsProvider, 6);
  }

  /**
   * Providers are resolved again on every call. A null from get(), or a null initialState (index
   * 7), throws before the controller is built. The rule factory argument is always passed as null.
   */
  public CardListController createController(CardPage initialState,
      @Nullable CardControllerCallback callback) {
    return new CardListController(checkNotNull(activityProvider.get(), 1),
        checkNotNull(cardDataFactoryProvider.get(), 2),
        checkNotNull(eventRecorderProvider.get(), 3),
        checkNotNull(settingsProvider.get(), 4), layoutConfigProvider, directionsProvider,
        checkNotNull(initialState, 7), null, callback);
  }

  /**
   * Returns ref unchanged so that checks can wrap arguments inline; argIndex is used only in the
   * exception message.
   */
  private static <T> T checkNotNull(T ref, int argIndex) {
    if (ref == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argIndex);
    }
    return ref;
  }
}
