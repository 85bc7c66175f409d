/*
 * Provides error card data that has two fixed sets of UE3 params and an action that asks passive
 * assist to retry. The constructor builds the params with the ERROR_CARD leaf VE for getCardStyle
 * and the ERROR_CARD_SUBSCRIPTION leaf VE for getLoggingParams. getAction resolves the lazily
 * injected TriggerListener and sends TriggerEvent.MANUAL_RETRY, then returns the shared
 * DefaultInstanceHolder.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.inject.Inject;

/** Error card model whose action triggers a manual passive assist retry. */
public final class PlaceholderErrorCard extends CardModel implements ErrorCardData {
  private final Ue3LoggingParams primaryParams;
  private final Ue3LoggingParams secondaryParams;
  /**
   * dagger.Lazy defers obtaining the TriggerListener until the first time getAction calls get.
   */
  private final dagger.Lazy<TriggerListener> passiveAssistProvider;

  @Inject
  public PlaceholderErrorCard(dagger.Lazy<TriggerListener> passiveAssistProvider) {
    ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
    primaryBuilder.clientLeafVe = EventCode.ERROR_CARD;
    Ue3LoggingParams primary = primaryBuilder.build();
    // This validity check only logs an error. Construction continues with the params either way.
    if (Strings.isNullOrEmpty(primary.serverEi) && Strings.isNullOrEmpty(primary.serverVed)
        && primary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    primaryParams = primary;
    ParamsBuilder2 secondaryBuilder = Ue3LoggingParams.builder();
    secondaryBuilder.clientLeafVe = EventCode.ERROR_CARD_SUBSCRIPTION;
    Ue3LoggingParams secondary = secondaryBuilder.build();
    // The secondary params go through the same log-only check as the primary ones.
    if (Strings.isNullOrEmpty(secondary.serverEi) && Strings.isNullOrEmpty(secondary.serverVed)
        && secondary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    secondaryParams = secondary;
    this.passiveAssistProvider = passiveAssistProvider;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return primaryParams;
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    // Each call to getAction sends one MANUAL_RETRY. The error card layouts in this package call
    // getAction every time they build a layout.
    TriggerListener triggerListener = passiveAssistProvider.get();
    triggerListener.trigger(TriggerEvent.MANUAL_RETRY);

    // The same singleton is returned on every call, whatever the trigger did.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return secondaryParams;
  }
}
