/*
 * Maps each intent action to its registered request entry and exposes the actions, predicates and
 * factories that findHandler consumes. While the auto-mode StateProvider reports active, only a
 * fixed allow-list of actions is offered; otherwise every IntentAction value is offered, in enum
 * declaration order.
 */
package com.google.android.apps.gmm.intent;

import com.google.android.apps.gmm.screenon.handlers.IntentHandlerRegistry;
import com.google.android.apps.gmm.externalintent.ExternalIntentRequest;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentAction;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/** Collection of all known handlers, filtered while auto mode is active. */
public final class HandlerRegistry implements IntentHandlerRegistry {

  /**
   * Enum declaration order is the iteration order here, so it decides which action findHandler
   * tries first.
   */
  private static final List<IntentAction> ALL_TYPES = Arrays.asList(IntentAction.values());

  /** Set for quick lookup of types that are enabled for auto mode. */
  private final Set<IntentAction> enabledTypes = Sets.newHashSetWithExpectedSize(10);

  private final StateProvider autoModeChecker;

  /** Map of actions to mapping entries. */
  private final Map<IntentAction, ExternalIntentRequest> handlerMap;

  @javax.inject.Inject
  public HandlerRegistry(
      StateProvider autoModeChecker,
      Map<IntentAction, ExternalIntentRequest> handlerMap) {
    // Explicitly flag which actions are available in auto mode.
    Collections.addAll(enabledTypes, new IntentAction[] {
        IntentAction.RESET_ACTIVITY,
        IntentAction.APP_SEARCH_ACTION,
        IntentAction.ENROUTE,
        IntentAction.VOICE_ACTION,
        IntentAction.RESUME_NAVIGATION,
        IntentAction.GMM_SETTINGS,
        IntentAction.REPLAY,
        IntentAction.EXTERNAL_INVOCATION,
        IntentAction.DIRECTIONS_ACTION,
        IntentAction.SEARCH_ACTION
    });

    this.autoModeChecker = autoModeChecker;
    this.handlerMap = handlerMap;
  }

  @Override
  public final Iterable<IntentAction> getAllRequests() {
    if (this.autoModeChecker.isActive()) {
      // Iterables.filter returns a lazy view, so set membership is checked as the caller iterates.
      // The auto-mode state is read once, when this method is called.
      return Iterables.filter(ALL_TYPES, enabledTypes::contains);
    }
    return ALL_TYPES;
  }

  @Override
  @Nullable
  public final Predicate<ExternalIntentSource> findAction(IntentAction actionType) {
    // An unmapped action yields null instead of a predicate.
    return (handlerMap.get(actionType) != null) ? handlerMap.get(actionType).candidates : null;
  }

  @Override
  @Nullable
  public final IntentHandlerFactory findTarget(IntentAction actionType) {
    // Same lookup as findAction, returning the entry's fallback factory, or null for an unmapped
    // action.
    return (handlerMap.get(actionType) != null)
          ? handlerMap.get(actionType).fallback
          : null;
  }
}
